package app.news.api

import app.network.retrofit.RetrofitProvider

class NewsApiProvider(
    private val retrofitProvider: RetrofitProvider,
) {
    /**
     * Service creation is delegated entirely to RetrofitProvider, keyed by the NewsApi interface.
     */
    fun provideNewsApi(): NewsApi = retrofitProvider.provideService(NewsApi::class.java)
}
