/*
 * Holds one exchange record read from JSON: id, country id, crypto flag and time zone are required
 * non-null values, while short and long names, country and market link default to null.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "crypto") val crypto: Boolean,
    @Json(name = "time_zone") val timeZone: String,
    @Json(name = "short_name") val shortName: String? = null,
    @Json(name = "long_name") val longName: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "market_link") val marketLink: String? = null
)
