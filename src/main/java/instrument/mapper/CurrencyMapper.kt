/*
 * Turns market currency responses into CurrencyData by joining each currency with its country to
 * take that country's flag. mapCurrencies builds the whole list, while mapSelectedCurrency picks
 * one currency through the private fallback lookup and joins it the same way. Nothing is kept
 * between calls.
 */
package instrument.mapper

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.markets5.CurrencyData
import com.quaterex.investing.feature.melterio.data.response.CountryResponse
import com.quaterex.investing.feature.melterio.data.response.MarketsResponse

class CurrencyMapper {

    private fun findSelectedCurrency(
        currencies: List<MarketsResponse.Currency>,
        instrumentCurrencyCode: String?,
        selectedCurrencyId: Int?
    ): MarketsResponse.Currency? {
        // Priority is the explicit selected id, then the instrument's currency code, then the
        // first currency marked default; if none match, or the list is empty, the result is null.
        return currencies.find { it.id == selectedCurrencyId }
            ?: currencies.find { it.code == instrumentCurrencyCode }
            ?: currencies.find { it.isDefault }
    }

    fun mapCurrencies(
        currencies: List<MarketsResponse.Currency>,
        countries: List<CountryResponse>
    ): ImmutableList<CurrencyData> {
        // A currency is dropped when its country id is not in the list or that country's flag is
        // null.
        val mappedCurrencies = currencies.mapNotNull { currency ->
            val country = countries.find { it.id == currency.countryId }?.flag
            country?.let { flagUrl ->
                CurrencyData(
                    id = currency.id,
                    flag = flagUrl,
                    name = currency.name,
                    code = currency.code
                )
            }
        }
        return mappedCurrencies.toImmutableList()
    }

    fun mapSelectedCurrency(
        selectedCurrencyId: Int?,
        instrumentCurrencyCode: String?,
        countries: List<CountryResponse>,
        currencies: List<MarketsResponse.Currency>
    ): CurrencyData? {
        val selectedCurrency = findSelectedCurrency(currencies, instrumentCurrencyCode, selectedCurrencyId)
            ?: return null

        // A selected currency whose country is missing yields null, not a currency without a flag.
        val country = countries
            .find { it.id == selectedCurrency.countryId }
            ?: return null

        return CurrencyData(
            id = selectedCurrency.id,
            flag = country.flag,
            name = selectedCurrency.name,
            code = selectedCurrency.code
        )
    }
}
