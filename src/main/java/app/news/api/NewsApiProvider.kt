/*
 * Creates NewsApi implementations from the injected RetrofitProvider2.
 */
package app.news.api

import app.network.retrofit.RetrofitProvider2

class NewsApiProvider(
    private val retrofitProvider: RetrofitProvider2,
) {
    fun createNewsApi(): NewsApi = retrofitProvider.getService(NewsApi::class.java)
}
