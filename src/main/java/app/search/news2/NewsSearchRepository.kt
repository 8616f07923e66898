/*
 * Searches news by query inside the request wrapper, unwrapping the response data to its news
 * field.
 */
package app.search.news2

import api.network.request.request
import news.search.api.NewsSearchServiceProvider

class NewsSearchRepository(private val apiProvider: NewsSearchServiceProvider) {

	suspend fun search(query: String) = request {
		apiProvider.createApi()
			.searchNews(query)
			.data
			.news
	}
}
