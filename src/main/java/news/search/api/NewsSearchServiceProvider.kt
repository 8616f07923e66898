/*
 * Creates the NewsSearchService implementation through the getService method of RetrofitProvider2.
 */
package news.search.api

import app.network.retrofit.RetrofitProvider2

class NewsSearchServiceProvider(private val retrofitProvider: RetrofitProvider2) {
    fun createApi(): NewsSearchService {
        return retrofitProvider.getService(NewsSearchService::class.java)
    }
}
