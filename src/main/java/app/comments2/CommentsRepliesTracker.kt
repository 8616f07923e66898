/*
 * Reports a replies view as a plain article view through ArticleViewTracker.
 */
package app.comments2

import app.tracking.ArticleViewTracker

class CommentsRepliesTracker(private val commentsRepliesEventSender: ArticleViewTracker) {

    fun trackReplies(articleId: Long) {
        commentsRepliesEventSender.trackArticleView(articleId)
    }
}
