package app.norrilor

import api.network.request.request
import app.monitoring.Result
import comments3.ArticleCommentsApi
import com.quaterex.investing.feature.comments.data.request.AnalysisArticleRequest
import com.quaterex.investing.feature.comments.data.request.NewsArticleRequest
import com.quaterex.investing.feature.comments.data.response.Comment
import com.squareup.moshi.Moshi

/**
 * The comments of one news or analysis article, read from the article endpoint. The request goes
 * as a one-element JSON list, the form the article endpoint takes; only the first article of the
 * answer is read, and a missing list fails the call.
 */
class CommentRepository(
    private val api: ArticleCommentsApi,
    private val moshi: Moshi,
) {

    suspend fun fetchAnalysisArticleComments(articleId: Long): Result<List<Comment>> = request {
        val requestBody = AnalysisArticleRequest(itemsIds = listOf(articleId.toString()))
        val body = moshi.adapter(AnalysisArticleRequest::class.java).toJson(requestBody)
        requireNotNull(api.fetchArticle("[$body]").data.first().screenData.analysis).first().comments
    }

    suspend fun fetchNewsArticleComments(articleId: Long): Result<List<Comment>> = request {
        val requestBody = NewsArticleRequest(itemsIds = listOf(articleId.toString()))
        val body = moshi.adapter(NewsArticleRequest::class.java).toJson(requestBody)
        requireNotNull(api.fetchArticle("[$body]").data.first().screenData.news).first().comments
    }
}
