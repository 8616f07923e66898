/*
 * Attaches one country's details to a set of market instruments data.
 */
package app.markets2

data class CountryInstrumentsData(
    val countryData: CountryData,
    val data: MarketInstrumentsData
)
