/*
 * Builds the portfolio list model from portfolio responses. A holdings portfolio gets
 * currency-formatted market value and daily change strings from its first sums entry. Every other
 * portfolio becomes a watchlist, flagged for analysis when the analysis gate is open and any of
 * its instrument ids matches a stock id. Promo counts from AnalysisSummaryUseCase are attached to
 * the whole model. A holdings portfolio with null or empty sums makes the whole call return a
 * failure instead of a partial list.
 */
package app.portfolio.mapping2

import androidx.core.text.HtmlCompat
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.portfolio.section.PortfolioSection
import app.portfolio.usecase.WatchlistAnalysisGate
import app.portfolio5.PortfolioItem
import app.portfolio5.PortfoliosModel
import app.portfolio5.StockData
import com.quaterex.investing.feature.portfolio.data.response.InstrumentResponse
import com.quaterex.investing.feature.portfolio.data.response.PortfolioResponse
import com.quaterex.investing.feature.portfolio.data.response.PortfolioSumsResponse

internal class PortfolioListMapper(
    private val proAnalysisUseCase: WatchlistAnalysisGate,
    private val fairValueDataMapper: AnalysisSummaryUseCase,
    private val languageManager: LanguageSettings,
) {

    private fun formatValueWithChange(sums: PortfolioSumsResponse): String {
        // The currency sign arrives as HTML, so entities are decoded to plain text before it is
        // joined to the number.
        val currSign = HtmlCompat.fromHtml(sums.currSign, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        // Right-to-left layouts put the sign after the number unchanged. Left-to-right moves a
        // leading minus in front of the sign, for example -12.5 with $ and -1.2% gives -$12.5
        // (-1.2%). The replace removes every hyphen in the value, not just the first.
        return (if (languageManager.isRtlLayout()) {
            "${sums.dailyPLShort}$currSign"
        } else if (sums.dailyPLShort.startsWith("-")) {
            "-$currSign${sums.dailyPLShort.replace("-", "")}"
        } else {
            "$currSign${sums.dailyPLShort}"
        }) + " (${sums.dailyPLPerc})"
    }

    private fun formatValue(sums: PortfolioSumsResponse): String {
        val currSign = HtmlCompat.fromHtml(sums.currSign, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        return if (languageManager.isRtlLayout()) {
            "${sums.marketValueShort}$currSign"
        } else {
            "$currSign${sums.marketValueShort}"
        }
    }

    fun mapPortfolioItems(
        response: List<PortfolioResponse>,
        stockInstruments: List<StockData>,
    ): Result<PortfoliosModel> {
        val items = response.map { portfolio ->
            if (portfolio.type == PortfolioSection.HOLDINGS) {
                // The return is non-local: it leaves mapPortfolioItems from inside the inline map
                // lambda, so one bad holdings entry discards all items.
                val sums = portfolio.sums?.firstOrNull()
                    ?: return Result.Failure(Exception("missing holdings sums"))
                PortfolioItem.Holdings(
                    id = portfolio.id,
                    name = portfolio.name,
                    symbols = portfolio.symbols,
                    marketValue = formatValue(sums),
                    dailyValue = formatValueWithChange(sums),
                    dailyValueColor = sums.dailyPLColor
                )
            } else {
                val containsStockInPortfolio = containsStockInPortfolio(
                    portfolioInstruments = portfolio.instruments.map(InstrumentResponse::id),
                    stockInstruments = stockInstruments
                )
                PortfolioItem.Watchlist(
                    id = portfolio.id,
                    name = portfolio.name,
                    symbols = portfolio.symbols,
                    showAnalysis = containsStockInPortfolio
                )
            }
        }

        return Result.Success(
            PortfoliosModel(
                portfolios = items,
                proUnlockData = fairValueDataMapper.getSummary(stockInstruments)
            )
        )
    }

    /**
     * When the gate reports unavailable, no watchlist shows analysis, whatever ids overlap.
     */
    private fun containsStockInPortfolio(
        portfolioInstruments: List<Long>,
        stockInstruments: List<StockData>
    ): Boolean =
        if (proAnalysisUseCase.isAvailable) {
            stockInstruments.any { portfolioInstruments.contains(it.id) }
        } else {
            false
        }
}
