/*
 * Rewrites an instrument row from a socket quote event and returns an updated copy. The new last
 * price keeps as many fraction digits as the current one shows. The blink colour follows the trend
 * direction. The change text becomes the localized percentage in parentheses, coloured by its
 * sign. The layout direction decides which character separates the fraction digits.
 */
package instrument.mapper

import app.core.TimeFormatter
import app.livedata.QuoteLiveData
import app.calretia.TrendDirection
import localization.Localizer
import app.markets5.InstrumentDataModel
import app.tornelia.ColorResources
import app.edition2.LanguageSettings
import colors.PriceChangeColorResolver
import java.util.concurrent.TimeUnit

internal class SocketEventMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer,
) {

    fun updateInstrument(
        instrument: InstrumentDataModel,
        socketEvent: QuoteLiveData
    ): InstrumentDataModel {
        // Precision is read from the old last text before it is replaced, so "1.2345" gives 4.
        val precision = countFractionDigits(instrument.last)
        val changePercent = localizer.localizeNumber(socketEvent.changePercentFormatted, false)

        return instrument.copy(
            last = localizer.formatValue(socketEvent.lastValue, precision),
            blinkColorResId = getDirectionColorRes(socketEvent.changeDir),
            change = "($changePercent)",
            changeColorResId = getSignColorRes(socketEvent.changePercentFormatted),
            time = dateFormatter.formatTimeOrDate(
                TimeUnit.SECONDS.toMillis(socketEvent.timeStamp),
            ),
        )
    }

    private fun countFractionDigits(last: String): Int {
        // RTL layouts count digits after a comma, others after a dot. With no separator the count
        // is 0, so "1234" gives 0 and "12,50" under RTL gives 2.
        return if (languageManager.isRtlLayout())
            last.substringAfter(",", "").length
        else
            last.substringAfter(".", "").length
    }

    private fun getDirectionColorRes(changeDir: TrendDirection): Int {
        return when (changeDir) {
            TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
            TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
            // With no direction, the row falls back to the same accent colour MarketsStateMapper
            // gives new rows.
            TrendDirection.NONE -> ColorResources.accentColor
        }
    }

    private fun getSignColorRes(changePercent: String): Int {
        return when {
            // The sign is taken from the raw percentage text, not from the localized string shown
            // in the row.
            changePercent.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
            changePercent.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }
}
