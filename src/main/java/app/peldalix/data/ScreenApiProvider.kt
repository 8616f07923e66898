/*
 * Gives out ScreenApi by calling getService on RetrofitProvider2 at every getApi call.
 */
package app.peldalix.data

import app.network.retrofit.RetrofitProvider2

class ScreenApiProvider(
    private val retrofitProvider: RetrofitProvider2
) {

    fun getApi(): ScreenApi = retrofitProvider.getService(ScreenApi::class.java)

}
