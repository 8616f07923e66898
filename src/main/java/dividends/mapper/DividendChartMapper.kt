/*
 * Builds bar-chart data from quarterly dividend records, producing one date label and one bar per
 * record. Each label and its bar share a position index, which keeps the two lists aligned.
 */
package dividends.mapper

import kotlinx.collections.immutable.toImmutableList
import app.core.TimeFormatter
import app.overview.dividends.DividendChartModel
import com.github.mikephil.charting_old.data.BarEntry
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.Quarterly
import instrument.provider.PriceParser
import kotlin.time.Duration.Companion.seconds

class DividendChartMapper(
    private val dateFormatter: TimeFormatter,
    private val priceParser: PriceParser,
) {
    fun toChartData(data: List<Quarterly>): DividendChartModel {
        val labels = mutableListOf<String>()
        val barEntries = mutableListOf<BarEntry>()

        // Reversal puts the last input record at index 0; for example, records [A, B, C] become
        // labels and bars for C, B, A at positions 0, 1, 2. exDivDate is taken as seconds and
        // turned into milliseconds for the formatter.
        data.reversed().forEachIndexed { index, response ->
            labels += dateFormatter.formatWithDefaultLocale(
                milliseconds = response.exDivDate.seconds.inWholeMilliseconds,
                pattern = "MMM dd, yyyy",
            )
            // An unparsable dividend gives a zero-height bar instead of a missing entry, so labels
            // and bars keep equal length.
            val parsedValue = priceParser.parseAbbreviatedPrice(response.dividend)?.toFloat() ?: 0F
            barEntries += BarEntry(parsedValue, index)
        }

        return DividendChartModel(
            dates = labels.toImmutableList(),
            prices = barEntries.toImmutableList(),
        )
    }
}
