/*
 * Supplies a SearchApi implementation built by the injected RetrofitProvider2's getService.
 */
package app.search4

import app.network.retrofit.RetrofitProvider2

class SearchApiProvider (private val retrofitProvider: RetrofitProvider2) {
    fun getSearchApi(): SearchApi = retrofitProvider.getService(SearchApi::class.java)
}
