/*
 * Closed set of portfolio screen events: position events carry the holdings item, article taps
 * carry the list item, and dismiss and load-more carry nothing.
 */
package core.strategy

import model.HoldingsItemModel
import model.ListItem

sealed interface PortfolioEvent {

    data class OpenInstrumentEvent(val instrumentId: Long) : PortfolioEvent
    data class OpenPositionEvent(val item: HoldingsItemModel) : PortfolioEvent
    data class OpenPositionDialogEvent(val item: HoldingsItemModel) : PortfolioEvent
    data class OpenArticleEvent(val article: ListItem.ArticleItem) : PortfolioEvent
    object DismissEvent : PortfolioEvent
    object LoadMoreEvent : PortfolioEvent

}
