/*
 * Shared helpers that turn server or localized value strings into plain display text and pick an
 * up, down or default colour from a value's leading sign.
 */
package qualelin.mapper

import androidx.core.text.HtmlCompat
import colors.PriceChangeColorResolver
import app.instrument8.InstrumentData
import localization.Localizer
import kotlin.text.replace
import kotlin.text.startsWith

class PriceFieldsMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val localizer: Localizer
) {
    fun formatChangeWithPercent(instrumentData: InstrumentData): String {
        // Joins change and percent as "change (percent%)" and decodes HTML, then collapses a
        // doubled "%" in case the formatted percent already carried one.
        return toPlainText(
            localizer.formatValue(
                instrumentData.priceChange,
                instrumentData.decimalPrecision
            ) + " (" + localizer.formatValue(instrumentData.priceChangePercent) + "%)"
        ).replace("%%", "%")
    }

    fun colorForChange(value: String): Int {
        // Only the first character counts: "+2" is up, "-2" is down, and unsigned or empty text
        // such as "0" gets the default colour.
        return when {
            value.startsWith("+") -> priceResourcesProvider.getUpBackgroundColor()
            value.startsWith("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }

    fun toPlainText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    fun formatChangePercent(change: String, percent: String): String {
        return toPlainText("$change ($percent%)")
            .replace("%%", "%")
    }
}
