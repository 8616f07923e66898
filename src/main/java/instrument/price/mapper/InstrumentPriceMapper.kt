/*
 * Maps market instrument responses to immutable list items, adding a sign-based color for the
 * change and an info line that joins a formatted time with the exchange.
 */
package instrument.price.mapper

import app.core.TimeFormatter
import app.instruments.InstrumentData as InstrumentData2
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.instrument.markets.data.response.InstrumentResponse
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class InstrumentPriceMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {
    private fun InstrumentResponse.Instrument.changeColor(): Int = when {
        this.change.contains("+") -> priceResourcesProvider.upBackgroundColor
        this.change.contains("-") -> priceResourcesProvider.downBackgroundColor
        else -> priceResourcesProvider.defaultColor
    }

    fun mapInstruments(instruments: List<InstrumentResponse.Instrument>): ImmutableList<InstrumentData2> =
        instruments.map {
            InstrumentData2(
                id = it.id,
                name = it.name,
                last = it.last,
                change = "(${it.change})",
                changeColorResId = it.changeColor(),
                info = "${dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(it.timestamp))} | ${it.exchange}",
                volume = it.volume,
            )
        }.toImmutableList()
}
