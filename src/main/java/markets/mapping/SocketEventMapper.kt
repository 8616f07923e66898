/*
 * Applies one live quote to an existing instrument model and returns a copy with a new last price,
 * blink tint, change text, change color and time. Numbers are formatted with the decimal precision
 * already stored on the instrument, so that value must be set during the initial mapping. Name,
 * symbol, clock status and extended data are carried over unchanged.
 */
package markets.mapping

import app.core.TimeFormatter
import app.livedata.QuoteLiveData
import app.calretia.TrendDirection
import colors.PriceChangeColorResolver
import instrument.model.InstrumentDataModel
import localization.Localizer
import java.util.concurrent.TimeUnit

// Maps quote socket updates to UI model fields.
class SocketEventMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer,
) {
    /**
     * The blink tint follows the tick direction. NONE gives transparent, the same value that is
     * used to clear a blink.
     */
    private fun changeDirectionColor(changeDir: TrendDirection) =
        when (changeDir) {
            TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
            TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
            TrendDirection.NONE -> android.R.color.transparent
        }

    /**
     * Uses the same sign rule as InstrumentsMapper: "+" is tested first, then "-", otherwise the
     * default.
     */
    private fun changePercentColor(changePercent: String) =
        when {
            changePercent.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
            changePercent.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }

    fun mapSocketEvent(
        instrument: InstrumentDataModel,
        socketEvent: QuoteLiveData,
    ): InstrumentDataModel {
        val changeString =
            localizer.formatValue(
                socketEvent.changeValue,
                instrument.decimalPrecision,
                true,
            )
        val percentString = localizer.localizeNumber(socketEvent.changePercentFormatted, false)
        val lastString = localizer.formatValue(socketEvent.lastValue, instrument.decimalPrecision)

        // For example, change text "1.25" and percent text "+0.5%" combine into "1.25 (+0.5%)".
        val changeAndPercent = "$changeString ($percentString)"

        return instrument.copy(
            last = lastString,
            blinkColorResId = changeDirectionColor(socketEvent.changeDir),
            change = changeAndPercent,
            changeColorResId = changePercentColor(socketEvent.changePercentFormatted),
            time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(socketEvent.timeStamp)),
        )
    }
}
