package news.articles

import api.network.request.request
import app.monitoring.Result
import app.news.api2.ArticlesApi
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse

class ArticlesRepository(
	private val api: ArticlesApi,
) {
	suspend fun getArticles(page: Int, size: Int): Result<ArticlesResponse.Data> = request {
		// Only the first element of data is used; an empty list makes first() throw.
		api.fetchArticles(page = page, size = size).data.first()
	}
}
