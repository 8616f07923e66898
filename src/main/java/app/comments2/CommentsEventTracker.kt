/*
 * Forwards a comments-view event, with article id and content type, to ArticleCommentsTracker.
 */
package app.comments2

import app.comments.data.ContentType
import app.tracking.ArticleCommentsTracker

class CommentsEventTracker(private val commentsEventSender: ArticleCommentsTracker) {
    fun trackComment(articleId: Long, commentType: ContentType) {
        commentsEventSender.trackCommentsView(articleId, commentType)
    }
}
