/*
 * A sealed set of stocks screen actions covering loading and reloading, country changes, unlocking
 * pro, clicks on stocks, sections and fair values, live quote and exchange updates, and one-off UI
 * resets. Cases declared as data objects carry nothing, and the rest carry ids or screen data.
 */
package app.stocks

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.markets2.MarketRanking

sealed interface StockAction {

    data object Reload : StockAction

    /**
     * Both fields default to null, so ScreenLoad() can be sent with neither a country nor a
     * ranking section.
     */
    data class ScreenLoad(
        val countryId: Int? = null,
        val marketsSection: MarketRanking.RankingType? = null
    ) : StockAction

    data class CountryChange(val countryId: Int) : StockAction

    data object UnlockPro : StockAction

    data class FairValueClicked(val stock: ProStockData) : StockAction

    data class SectionClicked(val section: StocksScreenData.ScreenSection.StockList) : StockAction
    data class ProSectionClicked(val section: StocksScreenData.ScreenSection.ProSection) : StockAction

    data class InstrumentClicked(val instrumentId: Long) : StockAction

    data class SocketUpdate(val data: QuoteLiveData) : StockAction

    data class ExchangeUpdate(val data: ExchangeLiveData) : StockAction

    data object ClearScrollToPosition : StockAction

    data class ResetBackground(val instrumentId: Long) : StockAction
}
