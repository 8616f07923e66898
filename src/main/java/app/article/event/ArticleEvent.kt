/*
 * Defines the closed set of inputs an article screen can receive, from load and reload requests to
 * clicks on tickers, related articles and toolbar icons. Variants with data are data classes
 * holding their payload, while payload-free ones are data objects, each a singleton with
 * value-style equality and toString. Because the interface is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package app.article.event

import addtowatchlist.AddToWatchlistEffect
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

sealed interface ArticleEvent {
    data class LoadScreenData(
        val navigationDataModel: NewsArticleNavigationDataModel,
    ) : ArticleEvent

    data class NewsArticleClicked(
        val newsItemModel: NewsItem,
    ) : ArticleEvent

    data class AnalysisArticleClicked(
        val analysisItemModel: AnalysisItem,
    ) : ArticleEvent

    data class UpdateTextSize(
        val zoom: Int,
    ) : ArticleEvent

    data class OnReloadClick(
        val navigationDataModel: NewsArticleNavigationDataModel,
    ) : ArticleEvent

    data class TickerClicked(
        val instrumentId: Long,
    ) : ArticleEvent

    data class AddToWatchlistClicked(
        val ticker: TickerModel,
    ) : ArticleEvent

    /**
     * Pairs the watchlist result with the instrument it concerns.
     */
    data class UpdateTickers(
        val result: AddToWatchlistEffect,
        val instrumentId: Long,
    ) : ArticleEvent

    data object OnUserLeaveScreen : ArticleEvent

    data object SaveArticle : ArticleEvent
    data object RemoveSavedArticle : ArticleEvent
    data object ShowSavedSuccessMessage : ArticleEvent

    data object ShareArticleIconClicked : ArticleEvent
    data object TextSizeIconClicked : ArticleEvent
    data object NewsSearchClicked : ArticleEvent
    data object SaveArticleIconClicked : ArticleEvent
    data object CommentIconClicked : ArticleEvent
    data object LaunchPinDialog : ArticleEvent
}
