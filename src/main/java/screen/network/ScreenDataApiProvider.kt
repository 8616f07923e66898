/*
 * Gets the ScreenDataApi implementation from RetrofitProvider2 on each createApi call.
 */
package screen.network

import app.network.retrofit.RetrofitProvider2

class ScreenDataApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun createApi(): ScreenDataApi = retrofitProvider.getService(ScreenDataApi::class.java)
}
