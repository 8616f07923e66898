/*
 * Obtains the ScreenDataApi service from RetrofitProvider2 through its getService call.
 */
package app.api

import app.network.retrofit.RetrofitProvider2

class ScreenDataApiProvider(
    private val retrofitProvider: RetrofitProvider2,
) {

    fun getApi(): ScreenDataApi = retrofitProvider.getService(ScreenDataApi::class.java)
}
