/*
 * Builds the markets screen state from a markets response. Currency mapping is handed to
 * CurrencyMapper, and instruments are mapped here. The same mapped currency list fills both the
 * full and the filtered fields, so filtering starts from every currency. Instrument change colours
 * come from the sign character in the change text, unlike InstrumentStateMapper, which parses the
 * number.
 */
package instrument.mapper

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.core.TimeFormatter
import app.markets5.InstrumentDataModel
import app.markets5.MarketsData
import app.tornelia.ColorResources
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.melterio.data.response.CountryResponse
import com.quaterex.investing.feature.melterio.data.response.MarketsResponse
import java.util.concurrent.TimeUnit

class MarketsStateMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val currencyMapper: CurrencyMapper,
    private val dateFormatter: TimeFormatter,
) {

    private fun getChangeColor(change: String): Int {
        return when {
            // The "+" check runs first. So "+0.5" is up, "-0.5" is down, and "0.00" gets the
            // default colour. Text holding both signs counts as up.
            change.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
            change.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }

    private fun mapInstruments(
        instruments: List<MarketsResponse.Instrument>
    ): ImmutableList<InstrumentDataModel> {
        // Every instrument starts with the accent blink colour. Its timestamp is read as seconds
        // and turned into milliseconds before formatting.
        return instruments.map { instrument ->
            InstrumentDataModel(
                id = instrument.id,
                name = instrument.name,
                last = instrument.last,
                blinkColorResId = ColorResources.accentColor,
                change = instrument.change,
                changeColorResId = getChangeColor(instrument.change),
                time = dateFormatter.formatTimeOrDate(
                    TimeUnit.SECONDS.toMillis(instrument.timestamp),
                ),
                exchange = instrument.exchange,
                volume = instrument.volume
            )
        }.toImmutableList()
    }

    fun toInstrumentState(
        instrumentId: Long,
        selectedCurrencyId: Int?,
        instrumentCurrencyCode: String,
        countries: List<CountryResponse>,
        markets: MarketsResponse.ScreenData,
    ): MarketsData {
        // This list is computed once and reused for both list fields. The selected currency is
        // resolved separately from the raw responses, through mapSelectedCurrency's fallback
        // order.
        val mappedCurrencies = currencyMapper.mapCurrencies(markets.currencies, countries)

        return MarketsData(
            instrumentId = instrumentId,
            instrumentCurrencyCode = instrumentCurrencyCode,
            selectedCurrency = currencyMapper.mapSelectedCurrency(
                selectedCurrencyId = selectedCurrencyId,
                instrumentCurrencyCode = instrumentCurrencyCode,
                countries = countries,
                currencies = markets.currencies,
            ),
            currencies = mappedCurrencies,
            filteredCurrencies = mappedCurrencies,
            instruments = mapInstruments(markets.instruments),
        )
    }
}
