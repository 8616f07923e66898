/*
 * Applies one live quote event to an existing instrument row and returns an updated copy of the
 * model. A premarket event refreshes only the premarket price, change and color and marks the
 * exchange closed. Any other event rewrites the regular price, change, color and time, clears both
 * premarket flags and sets a blink color from the event's direction. Both branches format numbers
 * with the row's own decimalPrecision, which the quote mappers set when the row is built.
 */
package market

import app.core.TimeFormatter
import app.livedata.QuoteLiveData
import localization.Localizer
import app.watchlist3.InstrumentModel
import java.util.concurrent.TimeUnit

class InstrumentEventMapper(
    private val dateFormatter: TimeFormatter,
    private val colorMapper: PriceColorMapper,
    private val localizer: Localizer,
) {

    fun withEvent(instrumentModel: InstrumentModel, event: QuoteLiveData): InstrumentModel {
        return with(instrumentModel) {
            // The premarket branch leaves lastValue, change and date as they were, so the row
            // keeps showing its last regular-session figures.
            if (event.isPremarket) {
                copy(
                    isExchangeOpen = false,
                    hasPremarketData = true,
                    preMarketPrice = localizer.formatValue(event.lastValue, decimalPrecision, false),
                    preMarketChange = localizer.formatValue(event.changeValue, decimalPrecision, true) + " (" + event.changePercentFormatted + ")",
                    preMarketChangeColor = colorMapper.colorForChangePercent(event.changeValue),
                )
            } else {
                // The event timestamp is in seconds and is scaled to milliseconds before
                // formatting, e.g. 1_700_000_000 becomes 1_700_000_000_000. This is the only place
                // blinkColor gets a non-null value.
                copy(
                    lastValue = localizer.formatValue(event.lastValue, decimalPrecision, false),
                    change = localizer.formatValue(event.changeValue, decimalPrecision, true) + " (" + event.changePercentFormatted + ")",
                    changeColor = colorMapper.colorForChangePercent(event.changeValue),
                    date = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(event.timeStamp)),
                    isExchangeOpen = true,
                    hasPremarketData = false,
                    isPreMarket = false,
                    blinkColor = colorMapper.colorForDirection(event.changeDir)
                )
            }
        }
    }
}
