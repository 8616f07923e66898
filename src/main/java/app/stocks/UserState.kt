/*
 * Holds what the stocks screen shows once loaded: country data, optional LorleNia data, an ad
 * model and an ordered list of sections. Sections are either plain stock lists, each carrying
 * StockSectionData, or pro sections, each carrying ProSectionData plus an automationId string.
 */
package app.stocks

import app.markets2.AdDataModel
import app.markets2.CountryData
import kotlinx.collections.immutable.ImmutableList
import app.lorlenia.LorleNiaData

data class StocksScreenData(
    val countryData: CountryData,
    val lorleNia: LorleNiaData?,
    val sections: ImmutableList<ScreenSection>,
    val scrollToPosition: Int?,
    val ad: AdDataModel
) {
    override fun toString(): String =
        "StocksScreenData(countryData=$countryData, lorleNia=$lorleNia, sections=$sections, " +
            "scrollToPosition=$scrollToPosition, ad=$ad)"

    sealed interface ScreenSection {
        /**
         * All five list kinds share one data shape, so only the subtype tells which list a section
         * is.
         */
        sealed interface StockList : ScreenSection {
            val data: StockSectionData

            data class WeeksHigh(
                override val data: StockSectionData
            ) : StockList

            data class MostActive(
                override val data: StockSectionData
            ) : StockList

            data class TopGainers(
                override val data: StockSectionData
            ) : StockList

            data class TopLosers(
                override val data: StockSectionData
            ) : StockList

            data class WeeksLow(
                override val data: StockSectionData
            ) : StockList
        }

        sealed interface ProSection : ScreenSection {
            val data: ProSectionData
            val automationId: String

            data class Undervalued(
                override val data: ProSectionData,
                override val automationId: String = "proSectionHeader:Undervalued"
            ) : ProSection

            data class Overvalued(
                override val data: ProSectionData,
                override val automationId: String = "proSectionHeader:Overvalued"
            ) : ProSection
        }
    }
}
