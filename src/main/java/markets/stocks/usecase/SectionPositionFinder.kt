/*
 * Finds the position of the screen section matching a market ranking type by walking the sections
 * in order and keeping a running count. Each section counts one for itself. A stock list then adds
 * one per instrument it holds, while a pro section adds one more.
 */
package markets.stocks.usecase

import app.markets2.MarketRanking
import app.stocks.StocksScreenData

class SectionPositionFinder () {

    private fun matchesSection(sectionType: StocksScreenData.ScreenSection, marketSection: MarketRanking.RankingType?): Boolean {
        return when (sectionType) {
            is StocksScreenData.ScreenSection.StockList.MostActive -> marketSection is MarketRanking.RankingType.MostActive
            is StocksScreenData.ScreenSection.StockList.TopGainers -> marketSection is MarketRanking.RankingType.TopGainers
            is StocksScreenData.ScreenSection.StockList.TopLosers -> marketSection is MarketRanking.RankingType.TopLosers
            is StocksScreenData.ScreenSection.StockList.WeeksHigh -> marketSection is MarketRanking.RankingType.WeeksHigh
            is StocksScreenData.ScreenSection.StockList.WeeksLow -> marketSection is MarketRanking.RankingType.WeeksLow
            is StocksScreenData.ScreenSection.ProSection.Overvalued -> marketSection is MarketRanking.RankingType.Overvalued
            is StocksScreenData.ScreenSection.ProSection.Undervalued -> marketSection is MarketRanking.RankingType.Undervalued
        }
    }

    fun findSectionPosition(
        sections: List<StocksScreenData.ScreenSection>,
        marketsSection: MarketRanking.RankingType?
    ): Int? {
        // Counting starts at 1 and is bumped before the match test, so the first section reports
        // 2. With a MostActive list of 3 instruments followed by Undervalued, asking for
        // Undervalued gives 2 + 3 + 1 = 6.
        var position = 1 

        for (section in sections) {
            position++ 
            if (matchesSection(section, marketsSection)) {
                return position
            }

            // StockList adds all stocks in the list
            position += when (section) {
                is StocksScreenData.ScreenSection.StockList -> section.data.instruments.size
                is StocksScreenData.ScreenSection.ProSection -> 1
            }
        }
        // Reached when no section matches, which includes every call with a null ranking type.
        return null 
    }
}
