/*
 * Gets the ScreenApi implementation from RetrofitProvider2 on each createApi call.
 */
package screen.network

import app.network.retrofit.RetrofitProvider2

class ScreenApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun createApi(): ScreenApi =
        retrofitProvider.getService(ScreenApi::class.java)
}
