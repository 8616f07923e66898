/*
 * Acts as the comments screen factory by returning ArticleCommentsOverview's LazyListScope builder
 * for the given data and item key, for a caller to run inside a lazy list.
 */
package app.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.news.comments.ArticleCommentsData
import app.news.comments.CommentsScreenFactory
import comments.overview.ArticleCommentsOverview

class CommentActionsProvider : CommentsScreenFactory {

    @Composable
    override fun createScreen(
        commentsData: ArticleCommentsData,
        itemKey: String
    ): LazyListScope.() -> Unit {
        return ArticleCommentsOverview(commentsData, itemKey)
    }
}
