/*
 * Converts the whole crypto screen response into a CryptocurrencyDataContainer. The coin list goes
 * through CryptosDataMapper, and private helpers here map the currencies, the conversion rate and
 * the range filters. Missing sections fall back to defaults: empty lists, a rate of 1.0 or null
 * filters.
 */
package crypto.mapping

import app.crypto.market.ConversionRate
import app.crypto.market.CryptocurrencyDataContainer
import app.crypto.market.FiltersRange
import crypto.response.CryptoConversionRateResponse
import crypto.response.CryptoRangeFiltersResponse
import crypto.response.CryptoRangeStepsResponse
import crypto.response.CryptoScreenDataResponse
import currency.CurrencyItem

class CryptosDataResponseMapper(
    private val cryptosDataResponseMapper: CryptosDataMapper
) {
    private fun mapConversionRate(conversionRate: CryptoConversionRateResponse?): ConversionRate {
        // With no rate entry the basic rate defaults to 1.0f, so values convert unchanged; the
        // pair id stays null when it is absent or is not a valid long.
        val rateValue = conversionRate?.basic ?: 1.0f
        val conversionPairId = conversionRate?.conversionPairId?.toLongOrNull()
        return ConversionRate(rateValue, conversionPairId)
    }

    private fun mapCurrencies(response: CryptoScreenDataResponse): List<CurrencyItem> {
        return response.majorCurrencies?.map {
            CurrencyItem(
                id = it.currencyId,
                title = it.fullName,
                code = it.shortName,
                countryId = it.countryId
            )
        } ?: emptyList()
    }

    private fun CryptoRangeStepsResponse.toRange(): List<Float> = steps

    /**
     * Each of the five ranges is the steps list of its response field; a null filters object gives
     * null instead of a FiltersRange.
     */
    private fun mapRangeFilters(rangeFilters: CryptoRangeFiltersResponse?) =
        if (rangeFilters != null) FiltersRange(
            marketCap = rangeFilters.marketCap.toRange(),
            volume24h = rangeFilters.volume24h.toRange(),
            totalVolume = rangeFilters.totalVolume.toRange(),
            change24h = rangeFilters.change24h.toRange(),
            change7d = rangeFilters.change7d.toRange(),
        ) else null

    fun mapResponse(response: CryptoScreenDataResponse): CryptocurrencyDataContainer {
        // Only the first conversion rate entry is used; any later entries are ignored.
        return CryptocurrencyDataContainer(
            cryptocurrencies = cryptosDataResponseMapper.mapToCryptoModels(response.cryptoData),
            currencies = mapCurrencies(response),
            conversionRate = mapConversionRate(response.conversionRates?.firstOrNull()),
            filtersRange = mapRangeFilters(response.rangeFilters),
        )
    }
}
