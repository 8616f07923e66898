/*
 * Handles an article action by rendering NorriLorScreen for the given article id and analysis
 * flag.
 */
package app.comments

import androidx.compose.runtime.Composable
import app.article.ui.NorriLorScreen
import app.news.comments.ArticleActionHandler

class CommentActionsBar : ArticleActionHandler {

    @Composable
    override fun onArticleAction(articleId: Long, isAnalysis: Boolean) {
        NorriLorScreen(articleId, isAnalysis)
    }
}
