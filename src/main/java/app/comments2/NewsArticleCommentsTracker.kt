/*
 * Reports a comments view for an article, always tagged ContentType.NEWS_ARTICLE, through
 * ArticleCommentsTracker.
 */
package app.comments2

import app.comments.data.ContentType
import app.tracking.ArticleCommentsTracker

class NewsArticleCommentsTracker(private val commentsEventSender: ArticleCommentsTracker) {
    fun trackArticle(articleId: Long) {
        commentsEventSender.trackCommentsView(articleId, ContentType.NEWS_ARTICLE)
    }
}
