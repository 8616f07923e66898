package app.reader.zoom

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Interface for creating zoom-related actions in articles.
 */
interface ZoomActionFactory {
    
    /**
     * Creates zoom control actions for an article.
     * 
     * @param articleId The ID of the article
     * @param articleTitle The title of the article
     * @return The zoom actions, applied to the receiver scope
     */
    @Composable
    fun createActionsForArticle(articleId: Long, articleTitle: String): LazyListScope.() -> Unit
}
