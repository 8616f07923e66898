/*
 * Moshi model for a currency list reply: a list of lists of named groups, each holding currency
 * entries with an id, names, a symbol, a flag image and a crypto marker.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrenciesResponse(
    @Json(name = "data") val data: List<List<CurrencyGroup>>,
) {
    /**
     * Both fields may be null, so a group can arrive without a name or without its list of
     * currencies.
     */
    @JsonClass(generateAdapter = true)
    data class CurrencyGroup(
        @Json(name = "name") val name: String?,
        @Json(name = "data") val currencies: List<Currency>?,
    )

    /**
     * Only symbol is nullable here; isCrypto is kept as the raw String from the JSON rather than
     * as a Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "currency_ID") val id: String,
        @Json(name = "currency_short_name") val shortName: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name = "currency_symbol") val symbol: String?,
        @Json(name = "flag_image_32x32") val flag: String,
        @Json(name = "is_crypto") val isCrypto: String,
    )
}
