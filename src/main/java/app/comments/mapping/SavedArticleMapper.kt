/*
 * Maps an analysis or news article response to the SavedCommentArticleData row shown for a saved
 * comment, keyed by the comment id rather than the article id. The article time is multiplied by
 * 1000, formatted as "MMM dd, yyyy HH:mm" and combined with the source name through a localized
 * string. updatedTime keeps the unscaled value.
 */
package app.comments.mapping

import com.quaterex.investing.R
import android.content.Context
import api.response.AnalysisArticleResponse
import api.response.NewsArticleResponse
import app.comments.saved.SavedCommentArticleData
import app.core2.DateFormatter
import com.quaterex.investing.features.comments.model.CommentAnalyticsData

class SavedArticleMapper(private val context: Context) {

    /**
     * For analysis articles, the author serves as title and the article title as subtitle; null
     * text becomes empty and a null comment count becomes 0.
     */
    fun mapAnalysisArticle(analysisArticleResponse: AnalysisArticleResponse, langId: Int, commentId: Long): SavedCommentArticleData =
        SavedCommentArticleData(
            id = commentId,
            articleTitle = analysisArticleResponse.articleAuthor.orEmpty(),
            articleSubTitle = analysisArticleResponse.articleTitle.orEmpty(),
            dateAndType = context.resources.getString(
                R.string.saved_items_bullet_format,
                analysisArticleResponse.articleAuthor.orEmpty(),
                DateFormatter.format(analysisArticleResponse.articleTime * 1000, "MMM dd, yyyy HH:mm")
            ),
            articleType = analysisArticleResponse.type.orEmpty(),
            commentsCount = analysisArticleResponse.commentsCnt ?: 0,
            articleId = analysisArticleResponse.id,
            langId = langId,
            updatedTime = analysisArticleResponse.articleTime,
            analyticsData = CommentAnalyticsData(smlLink = "saved items")
        )

    /**
     * News articles use the provider name and headline directly; only type falls back to empty.
     */
    fun mapNewsArticle(newsArticleResponse: NewsArticleResponse, langId: Int, commentId: Long): SavedCommentArticleData =
        SavedCommentArticleData(
            id = commentId,
            articleTitle = newsArticleResponse.newsProviderName,
            articleSubTitle = newsArticleResponse.headline,
            dateAndType = context.resources.getString(
                R.string.saved_items_bullet_format, newsArticleResponse.newsProviderName, DateFormatter.format(newsArticleResponse.lastUpdatedUts * 1000, "MMM dd, yyyy HH:mm")
            ),
            articleType = newsArticleResponse.type.orEmpty(),
            commentsCount = newsArticleResponse.commentsCnt,
            articleId = newsArticleResponse.id,
            langId = langId,
            updatedTime = newsArticleResponse.lastUpdatedUts,
            analyticsData = CommentAnalyticsData(smlLink = "saved items")
        )
}
