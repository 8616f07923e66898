/*
 * Formats two text fields of a holdings item: a trade summary from its side, short amount and open
 * price, and an open date that is shown only outside the summary view. Side labels come from the
 * string provider by key, and the date follows the app's locale.
 */
package holdings2

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.portfolio.model.PositionStatus
import common.experiments.StringResourceProvider
import com.quaterex.investing.holdings.data.response.HoldingsDataItemResponse
import java.util.concurrent.TimeUnit

class HoldingsDetailsMapper(
    private val metadata: StringResourceProvider,
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) {
    fun getTradeSummary(item: HoldingsDataItemResponse): String {
        val toBe = when (item.type) {
            "BUY" -> metadata.getStringByKey("BUY")
            "SELL" -> metadata.getStringByKey("SELL")
            else -> ""
        }
        // trim drops the leading space when the type is neither BUY nor SELL, so " 10 @ 5.2"
        // becomes "10 @ 5.2".
        return "$toBe ${item.amountShort} @ ${item.openPrice}".trim()
    }

    fun getFormattedDate(
        item: HoldingsDataItemResponse,
        viewOption: PositionStatus,
    ): String? {
        return if (viewOption != PositionStatus.SUMMARY) {
            // openTime is in seconds, and the formatter takes milliseconds.
            dateFormatter.formatWithLocale(
                TimeUnit.SECONDS.toMillis(item.openTime),
                "MMM dd, yyyy",
                languageManager.getLocale(),
            )
        } else {
            null
        }
    }
}
