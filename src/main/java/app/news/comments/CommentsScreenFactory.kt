package app.news.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Factory interface for creating article comments screens and their navigation content.
 */
interface CommentsScreenFactory {
    /**
     * Creates the content builder for the comments screen.
     *
     * @param commentsData The data required for displaying article comments
     * @param initialSortOption The initial sort option
     * @return A builder for the comments screen content
     */
    @Composable
    fun createScreen(
        commentsData: ArticleCommentsData,
        initialSortOption: String
    ): LazyListScope.() -> Unit
}
