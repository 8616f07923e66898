/*
 * Turns quarterly dividend records into table rows in input order, one row per record. Type,
 * dividend and yield text are copied as they are, and only the two dates are formatted.
 */
package dividends.mapper

import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.PersistentList
import app.core.TimeFormatter
import app.overview.dividends.DividendsTableItemModel
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.Quarterly
import kotlin.time.Duration.Companion.seconds

class QuarterlyItemMapper(
    private val dateFormatter: TimeFormatter,
) {
    /**
     * Both dates are taken as seconds; for example, 1700000000 becomes 1700000000000 ms before
     * formatting as "MMM dd, yyyy". An empty input gives an empty persistent list.
     */
    fun toItems(data: List<Quarterly>): PersistentList<DividendsTableItemModel> = (data.map { response ->
        DividendsTableItemModel(
            exDividendDate = dateFormatter.formatWithDefaultLocale(
                milliseconds = response.exDivDate.seconds.inWholeMilliseconds,
                pattern = "MMM dd, yyyy",
            ),
            type = response.type,
            dividend = response.dividend,
            dividendYield = response.yield,
            paymentDate = dateFormatter.formatWithDefaultLocale(
                milliseconds = response.paymentDate.seconds.inWholeMilliseconds,
                pattern = "MMM dd, yyyy",
            ),
        )
    }).toPersistentList()
}
