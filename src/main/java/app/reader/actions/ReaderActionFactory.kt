package app.reader.actions

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Interface for creating reader-related actions in articles.
 */
interface ReaderActionFactory {
    
    /**
     * Creates actions for an article item.
     * 
     * @param articleId The ID of the article
     * @param articleTitle The title of the article
     * @param articleUrl The URL of the article
     * @return The actions, applied to the receiver scope
     */
    @Composable
    fun createActionsForArticle(articleId: Long, articleTitle: String, articleUrl: String): LazyListScope.() -> Unit
}
