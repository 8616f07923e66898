/*
 * Defines the one-off outputs that take the user away from the article screen or show a message:
 * other articles, instruments, search, login, comments, sharing, and a saved-article message with
 * an action label. Each variant carries only what its destination needs, and the sealed interface
 * lets a consumer match every case exhaustively.
 */
package app.article.event

import app.analysis.article.ArticleShareModel
import app.news.comments.ArticleCommentsData
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface ArticleNavigationEvent {
    data class OpenNewsArticle(
        val articleId: Long,
        val title: String,
    ) : ArticleNavigationEvent

    /**
     * Unlike OpenNewsArticle, this also carries a language id alongside the article id and title.
     */
    data class OpenAnalysisArticle(
        val articleId: Long,
        val title: String,
        val langId: Int,
    ) : ArticleNavigationEvent
    data class ShareArticle(val shareModel: ArticleShareModel) : ArticleNavigationEvent
    data object OpenRateUs : ArticleNavigationEvent
    data object OpenNewsArticlesSearch : ArticleNavigationEvent
    data class OpenInstrument(val instrumentId: Long) : ArticleNavigationEvent
    data class OpenAddToWatchlistDialog(val model: AddToWatchlistDataModel) : ArticleNavigationEvent

    data object LaunchPinDialog : ArticleNavigationEvent

    data class ShowArticleSuccessfullySavedMessage(val message: String, val actionText: String) : ArticleNavigationEvent
    data class OpenLoginScreen(val entryPoint: String) : ArticleNavigationEvent

    data class OpenArticleCommentsScreen(val commentsData: ArticleCommentsData) : ArticleNavigationEvent
}
