package app.news.comments

import androidx.compose.runtime.Composable

/**
 * Interface for handling article-related actions.
 */
fun interface ArticleActionHandler {
    /**
     * Composable, so it can only be invoked from composable code.
     */
    @Composable
    fun onArticleAction(articleId: Long, isComment: Boolean)
}
