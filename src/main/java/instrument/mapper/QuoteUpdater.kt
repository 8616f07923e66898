/*
 * Applies one live quote to the current successful screen result and returns a new result instead
 * of changing the old one. Only rows whose pairId equals the quote id are rebuilt. They get the
 * formatted last and change values, a background colour from the quote's trend direction and a new
 * update time. All other rows are kept as they are.
 */
package instrument.mapper

import app.core.TimeFormatter
import app.livedata.QuoteLiveData
import app.calretia.TrendDirection
import localization.Localizer
import app.markets5.DataResult
import colors.PriceChangeColorResolver
import java.util.concurrent.TimeUnit

class QuoteUpdater(
    private val localizer: Localizer,
    private val dateFormatter: TimeFormatter,
    private val priceResourcesMapper: PriceChangeColorResolver,
) {
    /**
     * Each trend direction maps to exactly one colour, so no else branch is needed.
     */
    private fun getChangeColorRes(change: TrendDirection): Int {
        return when (change) {
            TrendDirection.UP -> priceResourcesMapper.getUpBackgroundColor()
            TrendDirection.DOWN -> priceResourcesMapper.getDownBackgroundColor()
            TrendDirection.NONE -> priceResourcesMapper.getDefaultColor()
        }
    }

    fun applyQuoteUpdate(
        quoteLiveData: QuoteLiveData,
        currentState: DataResult.Success,
    ): DataResult.Success {
        val updatedExchanges = currentState.peldaLix.map { exchange ->
            if (exchange.pairId != quoteLiveData.id) {
                exchange
            } else {
                // The quote time is in seconds and scaled to milliseconds, and a null formatted
                // time becomes an empty string. changePercent is left unchanged.
                exchange.copy(
                    last = localizer.formatValue(quoteLiveData.lastValue),
                    change = localizer.formatValue(quoteLiveData.changeValue),
                    backgroundColor = getChangeColorRes(quoteLiveData.changeDir),
                    lastUpdated = dateFormatter.formatTimeOrDate(
                        TimeUnit.SECONDS.toMillis(quoteLiveData.timeStamp),
                    ) ?: "",
                )
            }
        }

        return currentState.copy(
            peldaLix = updatedExchanges,
        )
    }
}
