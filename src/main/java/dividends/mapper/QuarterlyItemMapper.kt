package dividends.mapper

import M00.a_2
import M00.e_2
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
    fun toItems(data: List<Quarterly>): e_2<DividendsTableItem> = a_2.l(data.map { response ->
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
    })
}
