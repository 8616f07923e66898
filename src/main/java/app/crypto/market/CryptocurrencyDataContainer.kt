/*
 * Bundles the cryptocurrency list, currency list, conversion rate and optional filter ranges into
 * one result.
 */
package app.crypto.market

import currency.CurrencyItem

data class CryptocurrencyDataContainer(
    val cryptocurrencies: List<Cryptocurrency>,
    val currencies: List<CurrencyItem>,
    val conversionRate: ConversionRate,
    val filtersRange: FiltersRange?
)
