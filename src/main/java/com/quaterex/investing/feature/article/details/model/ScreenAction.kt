/*
 * Defines the closed set of actions for article details as one sealed interface, so a when over
 * ScreenAction can be exhaustive. Data classes carry payloads such as navigation data, zoom level,
 * watchlist statuses, tickers or clicked items. Data objects stand for events without payload,
 * like icon clicks and save or remove requests.
 */
package com.quaterex.investing.feature.article.details.model

import unnamed.AnalysisItemModel
import unnamed.NavigationDataModel
import unnamed.NewsItemModel
import unnamed.Ticker
import unnamed.TickersResult

/**
 * Being internal, these actions are visible only within their own module.
 */
internal sealed interface ScreenAction {
    data class LoadScreenData(val navigationDataModel: NavigationDataModel) : ScreenAction
    data class UpdateTextSize(val zoom: Int) : ScreenAction
    /**
     * Each WatchlistActions key maps to one Boolean status.
     */
    data class UpdateWatchlistStatus(val statuses: Map<WatchlistActions, Boolean>) : ScreenAction
    data class UpdateTickers(val result: TickersResult) : ScreenAction
    data class ToggleTextSelectionDialogVisibility(val visible: Boolean) : ScreenAction
    data class NewsArticleClicked(val newsItemModel: NewsItemModel) : ScreenAction
    data class AnalysisArticleClicked(val analysisItemModel: AnalysisItemModel) : ScreenAction
    data class TickerClicked(val instrumentId: Long) : ScreenAction
    data class AddToWatchlistClicked(val ticker: Ticker) : ScreenAction
    data class OnReloadClick(val navigationDataModel: NavigationDataModel) : ScreenAction
    data object CommentIconClicked : ScreenAction
    data object ShareArticleIconClicked : ScreenAction
    data object SaveArticleIconClicked : ScreenAction
    data object RemoveSavedArticle : ScreenAction
    data object SaveArticle : ScreenAction
    data object LaunchPinDialog : ScreenAction
    data object ShowSavedSuccessMessage : ScreenAction
}
