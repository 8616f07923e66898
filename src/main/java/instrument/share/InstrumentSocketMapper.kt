package instrument.share

import app.calretia.TrendDirection
import app.core.TimeFormatter
import app.fairvalue.state.InstrumentModel
import app.livedata.QuoteLiveData
import colors.PriceChangeColorResolver
import localization.Localizer
import java.util.concurrent.TimeUnit

/**
 * Puts a live quote onto the loaded instrument header: last price, change, their colours and the
 * time, with the blink tint of the tick's direction (the view model clears it after the blink).
 */
class InstrumentSocketMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer,
) {

    fun map(socket: QuoteLiveData, current: InstrumentModel): InstrumentModel {
        val change = localizer.formatValue(socket.changeValue, current.decimalPrecision, true)
        val percent = localizer.localizeNumber(socket.changePercentFormatted, false)
        return current.copy(
            last = localizer.formatValue(socket.lastValue, current.decimalPrecision),
            blinkColorRes = when (socket.changeDir) {
                TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
                TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
                TrendDirection.NONE -> android.R.color.transparent
            },
            change = "$change ($percent)",
            changeColorResId = when {
                socket.changePercentFormatted.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
                socket.changePercentFormatted.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
                else -> priceResourcesProvider.getDefaultColor()
            },
            time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(socket.timeStamp)),
        )
    }
}
