/*
 * Fetches one news article by id. The id goes into a request object, which Moshi turns into a JSON
 * list with one element. That JSON is sent through the api, and the first news item of the first
 * data entry comes back. All of it runs inside request, which produces the Result.
 */
package article.repository

import app.monitoring.Result
import article.api.ArticleApi
import api.network.request.request
import com.quaterex.investing.feature.article.details.data.request.NewsArticleDataRequest
import com.quaterex.investing.feature.article.details.data.response.ArticleResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleRepository(
    private val api: ArticleApi,
    private val moshi: Moshi
) {

    suspend fun getNewsArticle(articleId: Long): Result<ArticleResponse.News> {
        return request {
            val payload = NewsArticleDataRequest(itemsIds = listOf(articleId.toString()))
            // MutableList::class.java is java.util.List at runtime, so Moshi builds a list adapter
            // and the payload is sent as an array even though it holds a single id.
            val type = Types.newParameterizedType(
                MutableList::class.java, NewsArticleDataRequest::class.java
            )
            val adapter: JsonAdapter<List<NewsArticleDataRequest>> = moshi.adapter(type)
            val json = adapter.toJson(listOf(payload))

            // Both first() calls throw when their list is empty, and requireNotNull throws if the
            // news item is null; all of these happen inside the request block.
            requireNotNull(api.fetchArticle(json).data.first().screenData.news.first())
        }
    }
}
