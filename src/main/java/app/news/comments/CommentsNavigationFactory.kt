package app.news.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Factory interface for creating article comments screens and their navigation content.
 */
interface CommentsNavigationFactory {
    /**
     * Creates the content builder for the comments screen.
     *
     * @param articleId The unique identifier of the article to fetch comments for
     * @param title The title of the article
     * @param providerName The name of the news provider
     * @return A builder for the comments screen content
     */
    @Composable
    fun createNavigation(
        articleId: Long,
        title: String,
        providerName: String
    ): LazyListScope.() -> Unit
}
