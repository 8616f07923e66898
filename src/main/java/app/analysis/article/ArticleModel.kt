package app.analysis.article

import app.news.comments.ArticleCommentsData
import kotlinx.collections.immutable.ImmutableMap

/**
 * An analysis article as the screen shows it: the response's fields with the formatted date, the
 * reader's zoom level, saved and content-alert state, comments data and ad parameters.
 */
data class ArticleModel(
    val articleId: Long,
    val langId: Int,
    val articleTitle: String,
    val authorId: Long,
    val authorName: String,
    val authorArticlesCnt: String,
    val itemType: String,
    val articleDate: String,
    val articleImageUrl: String,
    val articleText: String,
    val finalZoomLevel: Int,
    val legalLink: String,
    val articleUrl: String,
    val isSaved: Boolean,
    val hasAuthorInContentAlerts: Boolean,
    val commentsParams: ArticleCommentsData,
    val adParameters: ImmutableMap<String, String>,
    val isAuthorFollowInProcess: Boolean = false,
)
