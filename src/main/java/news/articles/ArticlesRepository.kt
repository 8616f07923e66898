/*
 * Loads one page of articles for a screen through ArticlesApi and wraps the call in request to
 * produce a Result.
 */
package news.articles

import api.network.request.request
import app.monitoring.Result
import app.news.api2.ArticlesApi
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse

class ArticlesRepository(
	private val api: ArticlesApi,
) {
	suspend fun getArticles(screenId: Int, page: Int): Result<ArticlesResponse.Data> = request {
		// first() keeps only the first element of data and throws if that list is empty.
		api.fetchArticles(screenId = screenId, page = page).data.first()
	}
}
