/*
 * Holds the text and color formatting shared by the position-details mappers. It covers HTML
 * stripping, order labels, change-with-percent text, sign-based colors, dates from epoch seconds,
 * and optional leverage and point-value texts.
 */
package positiondetails.mapper

import androidx.core.text.HtmlCompat
import app.content.TermResolver
import app.core.TimeFormatter
import localization.Localizer
import app.position.ui2.PositionStrings
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse
import java.util.concurrent.TimeUnit

class FieldsMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val termProvider: TermResolver,
    private val localizer: Localizer,
) {
    fun stripHtml(text: String): String =
        HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()

    fun formatOrder(position: PositionResponse.Position): String {
        // Any type other than exactly "BUY" takes the sell label; the result looks like "<buy
        // term> 10 @ 150.00".
        val series = if (position.type == "BUY") PositionStrings.buyKey else PositionStrings.sellKey
        return "${termProvider.resolve(series)} ${position.amountShort} @ ${position.openPrice}"
    }

    /**
     * Both parts are localized, joined as "change (percent%)" and stripped of HTML. The replace
     * collapses a doubled sign when the localized percent already ends with "%".
     */
    fun formatChangeWithPercent(change: String, percent: String): String =
        stripHtml("${localizer.localizeNumber(change, false)} (${localizer.localizeNumber(percent, false)}%)")
            .replace("%%", "%")

    /**
     * Zero and negative values keep their own form, so 0.0 stays "0.0", -1.5 stays "-1.5" and 2.5
     * becomes "+2.5".
     */
    fun formatSignedValue(changeValue: Double): String =
        if (changeValue <= 0) "$changeValue" else "+$changeValue"

    fun changeColor(change: Double): Int = when {
        change > 0 -> priceResourcesProvider.getUpBackgroundColor()
        change < 0 -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }

    /**
     * Only the first character of already formatted text is checked, so "-3.10" picks the down
     * color and unsigned text such as "3.10" gets the default color.
     */
    fun colorForChangeText(change: String): Int = when {
        change.startsWith("+") -> priceResourcesProvider.getUpBackgroundColor()
        change.startsWith("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }

    /**
     * The input is epoch seconds and is converted to milliseconds before formatting, e.g. 60
     * becomes 60000.
     */
    fun formatDate(date: Long): String =
        dateFormatter.formatWithDefaultLocale(
            TimeUnit.SECONDS.toMillis(date),
            "MMM dd, yyyy"
        )

    fun formatLeverage(isCurrency: Boolean, leverage: String): String? =
        if (isCurrency) "1:$leverage" else null

    // Point values are hidden for currencies and for empty or zero values.
    fun formatPointValue(isCurrency: Boolean, pointValue: String): String? =
        if (!isCurrency && pointValue.isNotEmpty() && pointValue != "0.00" && pointValue != "0,00") {
            pointValue
        } else {
            null
        }
}
