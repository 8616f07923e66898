/*
 * Moshi-mapped currency record with a required Int cur_id and four nullable strings; JSON name
 * maps to symbol, short_name to currencyCode.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyResponse(
        @Json(name = "cur_id") val id: Int,
        @Json(name = "name") val symbol: String?,
        @Json(name = "short_name") val currencyCode: String?,
        @Json(name = "country_id") val countryId: String?,
        @Json(name = "fullname") val fullName: String?,
)
