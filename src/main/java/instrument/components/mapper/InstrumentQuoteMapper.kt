/*
 * Turns a live quote event into an updated copy of an existing instrument row, leaving the row's
 * other fields as they were. The new last price keeps as many decimals as the row already shows.
 * The change value and change percent are localized and joined into one text. The blink color
 * follows the event's trend direction, and the change color follows the sign found in the percent
 * text.
 */
package instrument.components.mapper

import colors.PriceChangeColorResolver
import app.core.TimeFormatter
import app.instrument.state.InstrumentData as InstrumentData2
import instrumentstatus.HighlightStatus
import app.edition2.LanguageSettings
import app.livedata.QuoteLiveData
import app.calretia.TrendDirection
import localization.Localizer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class InstrumentQuoteMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer,
) {

    fun updateInstrument(instrument: InstrumentData2, socketEvent: QuoteLiveData): InstrumentData2 {
        // The decimal count is read from the previous displayed price, not from the event, so the
        // shown precision stays the same across updates: "12.345" gives 3.
        val dL = countDecimalDigits(instrument.last)
        val changeValStr = localizer.localizeNumber(formatChangeValue(socketEvent.changeValue), false)
        val changePercentStr = localizer.localizeNumber(socketEvent.changePercentFormatted, false)
        val last = localizer.formatValue(socketEvent.lastValue, dL)
        // The change value and percent are joined as "value (percent)", so a change of 1.5 with
        // percent text "+0.3%" reads "+1.5 (+0.3%)" before localization.
        val change = "$changeValStr ($changePercentStr)"

        return instrument.copy(
            last = last,
            blinkColorResId = changeDirectionColor(socketEvent.changeDir),
            change = change,
            changeColorResId = changePercentColor(socketEvent.changePercentFormatted),
            time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(socketEvent.timeStamp)),
        )
    }

    private fun countDecimalDigits(last: String): Int =
        if (languageManager.isRtlLayout()) {
            // In RTL layouts the comma is treated as the decimal separator; with no separator,
            // substringAfter returns "" and the count is 0.
            last.substringAfter(",", "").length
        } else {
            last.substringAfter(".", "").length
        }

    private fun formatChangeValue(changeValue: Double): String {
        // Going through BigDecimal of the Double's text avoids scientific notation: 1.0E-4 becomes
        // "0.00010".
        val plain = BigDecimal(changeValue.toString()).toPlainString()
        // Only positive values get a "+"; negatives keep their own "-" and zero stays unsigned.
        return if (changeValue > 0) "+$plain" else plain
    }

    private fun changeDirectionColor(changeDir: TrendDirection): Int = when (changeDir) {
        TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
        TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
        TrendDirection.NONE -> HighlightStatus.NONE
    }

    private fun changePercentColor(changePercentFormatted: String): Int = when {
        // "+" is checked before "-", so text containing both gets the up color; text with neither
        // gets the default.
        changePercentFormatted.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
        changePercentFormatted.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }
}
