/*
 * Hands out ScreenApi by asking RetrofitProvider2 for that service type on every call.
 */
package app.screenapi

import app.network.retrofit.RetrofitProvider2

class ScreenApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun getScreenApi(): ScreenApi {
        return retrofitProvider.getService(ScreenApi::class.java)
    }
}
