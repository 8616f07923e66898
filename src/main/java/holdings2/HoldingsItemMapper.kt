/*
 * Derives display values for a holdings row: how many decimals its last price has, a profit/loss
 * label, and that label's color. The label and the color read the same field: net P/L for closed
 * positions, daily P/L when the daily switch is on, otherwise open P/L.
 */
package holdings2

import androidx.core.text.HtmlCompat
import app.daily.ActiveType
import app.edition2.LanguageSettings
import app.portfolio.model.PositionStatus
import app.portfolio.request.toDirection
import com.quaterex.investing.holdings.data.response.HoldingsDataItemResponse

class HoldingsItemMapper(
    private val colorResourceMapper: PriceDirectionColorMapper,
    private val languageManager: LanguageSettings,
) {

    fun getDecimalCount(item: HoldingsDataItemResponse): Int {
        // The separator is ',' in RTL layouts. If it is absent, indexOf returns -1, so the whole
        // string is counted: "12.345" gives 3, and "123" also gives 3.
        val decimalIndex =
            item.last.indexOf(if (languageManager.isRtlLayout()) ',' else '.') + 1
        return item.last.substring(decimalIndex).length
    }

    fun getItemLabel(
        item: HoldingsDataItemResponse, viewOption: PositionStatus, switchType: ActiveType
    ): String {

        // Round-tripping through fromHtml strips markup from the values; a null netPL prints as
        // empty text.
        return HtmlCompat.fromHtml(
            if (viewOption == PositionStatus.CLOSED) "${item.netPL ?: ""} (${item.plPercent})"
            else if (switchType == ActiveType.DAILY) ("${item.positionDailyPL} (${item.positionDailyPLPerc})")
            else "${item.openPLShort} (${item.openPLPerc})",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ).toString()
    }

    fun getColorResId(
        item: HoldingsDataItemResponse,
        viewOption: PositionStatus,
        switchType: ActiveType
    ): Int? {

        val value =
            if (viewOption == PositionStatus.CLOSED) item.netPL
            else if (switchType == ActiveType.DAILY) item.positionDailyPL
            else item.openPLShort

        return colorResourceMapper.colorForDirection(value?.toDirection())
    }
}
