/*
 * Fetches one analysis article by id. The id is wrapped as a string in a one-element request list,
 * encoded to JSON with Moshi and sent to the article API. The first analysis section of the first
 * response entry comes back inside request's Result.
 */
package analysis3

import api.network.request.request
import api3.ArticleApi
import app.monitoring.Result
import com.quaterex.investing.feature.article.analysis.data.request.AnalysisArticleDataRequest
import com.quaterex.investing.feature.article.analysis.data.response.ArticleResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ArticleRepository(
    private val api: ArticleApi,
    private val moshi: Moshi,
) {
    suspend fun getAnalysisArticle(articleId: Long): Result<ArticleResponse.Analysis> = request {
        val requestData = AnalysisArticleDataRequest(listOf(articleId.toString()))
        // The body is a JSON array, so the adapter needs the parameterized List type; for id 42 it
        // encodes one request holding ["42"].
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, AnalysisArticleDataRequest::class.java)
        val json = moshi.adapter<List<AnalysisArticleDataRequest>>(type).toJson(listOf(requestData))
        val screenData = api.getArticle(json).data.first().screenData
        val section = screenData.analysis.first()
        // Both first() calls throw on empty lists, and requireNotNull fails if that first section
        // is null.
        requireNotNull(section)
    }
}
