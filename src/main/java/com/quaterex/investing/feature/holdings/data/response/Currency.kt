/*
 * One currency option from JSON, holding country and currency ids, short and full names, and a
 * selected flag. All five fields are required.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "countryId")
    val countryId: String,
    @Json(name = "currency_ID")
    val currencyId: String,
    @Json(name = "currency_short_name")
    val currencyShortName: String,
    @Json(name = "fullName")
    val fullName: String,
    @Json(name = "is_selected")
    val isSelected: Boolean
)
