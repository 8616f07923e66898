/*
 * Obtains the PreMarketApi implementation from the injected Retrofit provider on every getApi
 * call.
 */
package premarket3

import app.network.retrofit.RetrofitProvider2

class PreMarketApiProvider(
    private val retrofitProvider: RetrofitProvider2
) {
    fun getApi(): PreMarketApi =
        retrofitProvider.getService(PreMarketApi::class.java)
}
