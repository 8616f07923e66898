/*
 * Hands out the quotes Retrofit service by asking RetrofitProvider2 on every call.
 */
package quotes

import app.network.retrofit.RetrofitProvider2

class QuotesApiProvider(
    private val retrofitProvider: RetrofitProvider2,
) {
    fun getQuotesApi(): QuotesApi {
        return retrofitProvider.getService(QuotesApi::class.java)
    }
}
