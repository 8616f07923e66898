/*
 * Sealed set of user actions from a market list, so a `when` over them can be exhaustive; click
 * actions carry the clicked model, while Scroll carries only a position.
 */
package holdings.navigation

import app.watchlist3.InstrumentModel
import app.watchlist3.TickerModel
import app.watchlist3.ValreTraModel

sealed interface MarketListAction {

   /**
    * NewsClick pairs the tapped item with its list position.
    */
   data class NewsClick(val position: Int, val data: ValreTraModel) : MarketListAction

   data class QuoteClick(val quote: InstrumentModel) : MarketListAction

   data class Scroll(val position : Int) : MarketListAction

   data class TickerClick(val ticker : TickerModel) : MarketListAction

   data class ShowMessage(val termKey : String) : MarketListAction

   object HelpClick : MarketListAction

   object SearchClick : MarketListAction

   data object AnalysisClick : MarketListAction

   data object AddSymbolClick : MarketListAction

   object ReloadClick : MarketListAction

   data object CreateHoldingsClick : MarketListAction

}
