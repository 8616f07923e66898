/*
 * Fetches the articles related to an article id and returns the response's data inside the Result
 * built by request, throwing within that block when data is null.
 */
package article.repository

import app.monitoring.Result
import article.api.RelatedArticlesApi
import api.network.request.request
import com.quaterex.investing.feature.article.details.data.response.RelatedArticlesResponse

class RelatedArticlesRepository(
    private val api: RelatedArticlesApi
) {

    suspend fun getRelatedArticles(articleId: Long): Result<RelatedArticlesResponse.Data> {
        return request {
            requireNotNull(api.fetchRelatedArticles(contentID = articleId).data)
        }
    }
}
