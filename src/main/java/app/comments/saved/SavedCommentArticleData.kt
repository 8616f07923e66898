/*
 * Immutable record of one saved-comment article, carrying its ids, display text, comment count,
 * language, update time and analytics data.
 */
package app.comments.saved

import com.quaterex.investing.features.comments.model.CommentAnalyticsData

data class SavedCommentArticleData(
    val id: Long,
    val articleId: Long,
    val articleTitle: String,
    val articleSubTitle: String,
    val dateAndType: String,
    val articleType: String,
    val commentsCount: Int,
    val langId: Int,
    val updatedTime: Long,
    val analyticsData: CommentAnalyticsData,
)
