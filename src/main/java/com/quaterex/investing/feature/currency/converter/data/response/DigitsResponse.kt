/*
 * Models a response whose "data" is a list of lists of groups. Each group holds currencies, and
 * each currency has an optional "basicRates" list whose entries carry a required integer "digits".
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitsResponse(
    @Json(name = "data") val data: List<List<CurrencyGroup>>
) {

    @JsonClass(generateAdapter = true)
    data class CurrencyGroup(
        @Json(name = "data") val currencies: List<Currency>
    )

    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "basicRates") val rates: List<Rate>?
    )

    @JsonClass(generateAdapter = true)
    data class Rate(
        @Json(name = "digits") val digits: Int
    )
}
