/*
 * Defines the closed set of actions the article screen can send, as data objects for signals with
 * no payload and data classes for those carrying values. Because the interface is sealed, a `when`
 * over it can be exhaustive, so adding a variant forces every such handler to deal with it.
 */
package com.quaterex.investing.feature.article.analysis.model

import app.article.event.TickerModel as Ticker
import unnamed.TickersResult

sealed interface ScreenAction {
    data object LoadScreenData : ScreenAction
    data object ShareArticleIconClicked : ScreenAction
    data object ShowSavedSuccessMessage : ScreenAction
    data object OnReloadClick : ScreenAction
    data object AuthorArticlesClicked : ScreenAction
    data object AuthorProfileClicked : ScreenAction
    data object CommentIconClicked : ScreenAction
    data object SaveArticleIconClicked : ScreenAction
    data object SaveArticle : ScreenAction
    data object RemoveSavedArticle : ScreenAction
    data object FollowButtonClicked : ScreenAction
    data object FollowAuthor : ScreenAction
    data object UnFollowAuthor : ScreenAction
    data class ToggleTextSelectionDialogVisibility(val visible: Boolean) : ScreenAction
    data class UpdateTextSize(val zoom: Int) : ScreenAction
    data class UpdateTickers(val result: TickersResult) : ScreenAction
    data class AddToWatchlistClicked(val ticker: Ticker) : ScreenAction
    /**
     * The star-projected map lets readers get keys and values only as `Any?`, so consumers must
     * cast them to use them.
     */
    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : ScreenAction
    data class TickerClicked(val instrumentId: Long) : ScreenAction
}
