package core.strategy

import model.HoldingsItemModel
import model.ListItem

/**
 * Sealed, so a when over events must cover every case; the objects carry no data.
 */
sealed interface PortfolioEvent {

    data class OpenInstrument(val instrumentId: Long) : PortfolioEvent
    data class OpenPosition(val item: HoldingsItemModel) : PortfolioEvent
    data class OpenPositionDialog(val item: HoldingsItemModel) : PortfolioEvent
    data class OpenArticle(val article: ListItem.ArticleItem2) : PortfolioEvent
    object DismissEvent : PortfolioEvent
    object BackEvent : PortfolioEvent

}
