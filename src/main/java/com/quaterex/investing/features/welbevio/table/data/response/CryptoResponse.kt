/*
 * Models a crypto screen response as nested Moshi data classes. The top object holds a list of
 * Data, and each Data wraps one ScreenData with the instruments, an optional next page number,
 * conversion rates, currencies and range filters. @Json names map the JSON keys to properties, and
 * Moshi reads and writes each annotated class through the adapter class in this package that is
 * named after it.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoResponse(
    @Json(name = "data") val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    /**
     * Only nextPage and conversionRates are declared nullable here; the instruments, currencies
     * and filters are declared non-null.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "next_page") val nextPage: Int?,
        @Json(name = "crypto_data") val instruments: List<InstrumentResponse>,
        @Json(name = "convertionRates") val conversionRates: List<ConversionRate>?,
        @Json(name = "majorCurrencies") val currencies: List<Currency>,
        @Json(name = "rangeFilters") val filters: Filters
    )

    /**
     * basic is the single field and is nullable, so a rate object may carry no number at all.
     */
    @JsonClass(generateAdapter = true)
    data class ConversionRate(
        @Json(name = "basic") val basic: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "currency_ID") val currencyId: Int,
        @Json(name = "currency_short_name") val shortName: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name = "country_id") val countryId: String
    )

    /**
     * Each of the five keys holds an object with a steps array of numbers, read through
     * FilterSteps.
     */
    @JsonClass(generateAdapter = true)
    data class Filters(
        @Json(name = "market_cap") val marketCap: FilterSteps,
        @Json(name = "volume_24h") val volume24h: FilterSteps,
        @Json(name = "total_volume") val totalVolume: FilterSteps,
        @Json(name = "chg_24h") val change24h: FilterSteps,
        @Json(name = "chg_7d") val change7d: FilterSteps,
    )

    @JsonClass(generateAdapter = true)
    data class FilterSteps(
        @Json(name = "steps") val steps: List<Double>
    )
}
