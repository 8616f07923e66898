/*
 * Builds a dividends table model: a header row of labels resolved from term keys, followed by one
 * data row for each of at most the first three quarterly dividends. Only the ex-dividend date is
 * transformed, from a numeric timestamp string into a locale-formatted date. Dividend, yield and
 * type strings pass through unchanged.
 */
package dividends

import app.content.TermResolver
import app.core.TimeFormatter
import app.dividends.DividendsKeys
import app.edition2.LanguageSettings
import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse
import dividends.ui.DividendsTableDataModel
import dividends.ui.DividendsTableItem
import dividends.ui.DividendsTableRowModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class DividendsTableMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
    private val termProvider: TermResolver
) {
    /**
     * A date that does not parse as a Long, such as an empty string or "2024-01-01", becomes "-"
     * instead of throwing. Otherwise the date is formatted with the current locale from
     * LanguageSettings.
     */
    private fun formatDate(date: String): String {
        return date.toLongOrNull()?.let { timeStamp ->
            dateFormatter.formatBestPattern(timeStamp, "dd MMM yyyy", languageManager.getLocale())
        } ?: "-"
    }

    fun toTable(response: List<DividendsResponse.QuarterlyDividend>): DividendsTableDataModel {
        val headerRow = DividendsTableRowModel(
            exDividendDate = termProvider.resolve(DividendsKeys.exDivDateLabel),
            dividend = termProvider.resolve(DividendsKeys.dividendLabel),
            yield = termProvider.resolve(DividendsKeys.yieldLabel),
            type = termProvider.resolve(DividendsKeys.typeLabel)
        )

        // This keeps the first three entries in response order. An empty response yields a table
        // containing only the header, and fewer than three entries yields that many data rows.
        val tableItems = response.take(3).map { quarterlyDividend ->
            DividendsTableRowModel(
                exDividendDate = formatDate(date = quarterlyDividend.exDivDate),
                dividend = quarterlyDividend.dividend,
                yield = quarterlyDividend.yield,
                type = quarterlyDividend.type
            ).let { DividendsTableItem.DataRow(it) }
        }

        // The header is always placed first, so data rows start at index 1 of the resulting list.
        return DividendsTableDataModel(
            data = persistentListOf<DividendsTableItem>(DividendsTableItem.HeaderRow(data = headerRow))
                .plus(tableItems)
                .toImmutableList()
        )
    }
}
