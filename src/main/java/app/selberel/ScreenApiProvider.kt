/*
 * Gets the ScreenApi service from the injected Retrofit provider each time screenApi is called.
 */
package app.selberel

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider

class ScreenApiProvider(private val retrofitProvider: RetrofitProvider) {
    fun screenApi(): ScreenApi = retrofitProvider.getService(ScreenApi::class.java)
}
