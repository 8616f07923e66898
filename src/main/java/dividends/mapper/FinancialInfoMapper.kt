/*
 * Copies dividend summary fields straight into the UI model, and only the next dividend date is
 * reformatted.
 */
package dividends.mapper

import app.core.TimeFormatter
import app.overview.dividends.DividendSummaryModel
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.FinancialInfo
import kotlin.time.Duration.Companion.seconds

class FinancialInfoMapper(
    private val dateFormatter: TimeFormatter,
) {
    fun toUiModel(data: FinancialInfo): DividendSummaryModel = DividendSummaryModel(
        dividendYield = data.lastDivYield,
        payoutRatio = data.payoutRatio,
        annualizedPayout = data.annualizedPayout,
        nextDividendDate = formatTimestamp(data.nextDivTime),
        annualizedGrowth = data.annualizedGrowth5thYears,
    )

    /**
     * The value is read as whole seconds and shown as dd/MM/yyyy. Any text that does not parse as
     * a Long is returned unchanged instead of failing.
     */
    private fun formatTimestamp(value: String): String = value.toLongOrNull()?.seconds?.let {
        dateFormatter.formatWithDefaultLocale(it.inWholeMilliseconds, "dd/MM/yyyy")
    } ?: value
}
