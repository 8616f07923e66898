package dividends.mapper

import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.PersistentList
import app.core.TimeFormatter
import app.overview.dividends.DividendsTableItem
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.Quarterly
import kotlin.time.Duration.Companion.seconds

class QuarterlyItemMapper(
    private val dateFormatter: TimeFormatter,
) {
    /**
     * Rows keep their input order, unlike the chart. Both dates are epoch seconds, and toLong
     * throws on non-numeric text, so one bad row fails the whole list.
     */
    fun toItems(data: List<Quarterly>): PersistentList<DividendsTableItem> = (data.map { response ->
        DividendsTableItem(
            dateTime = dateFormatter.formatWithDefaultLocale(
                value = response.date.toLong().seconds.inWholeMilliseconds,
                pattern = "MMM dd, yyyy",
            ),
            type = response.type,
            amount = response.amount,
            yield = response.yield,
            paymentDate = dateFormatter.formatWithDefaultLocale(
                value = response.paymentDate.toLong().seconds.inWholeMilliseconds,
                pattern = "MMM dd, yyyy",
            ),
        )
    }).toPersistentList()
}
