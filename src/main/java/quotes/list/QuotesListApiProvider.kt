/*
 * Hands out the QuotesListApi service, asking RetrofitProvider2 for it on every getQuotesListApi
 * call.
 */
package quotes.list

import app.network.retrofit.RetrofitProvider2

class QuotesListApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun getQuotesListApi(): QuotesListApi {
        return retrofitProvider.getService(QuotesListApi::class.java)
    }
}
