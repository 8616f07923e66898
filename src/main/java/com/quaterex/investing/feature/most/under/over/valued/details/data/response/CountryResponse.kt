/*
 * Holds a country record read from JSON. The keys translated_name, in_market, flag_image_circular
 * and default_in_market become name, hasMarkets, flagUrl and isDefault. All six fields are
 * non-null.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "code")
    val code: String,
    @Json(name = "translated_name")
    val name: String,
    @Json(name = "in_market")
    val hasMarkets: Boolean,
    @Json(name = "flag_image_circular")
    val flagUrl: String,
    @Json(name = "default_in_market")
    val isDefault: Boolean
)
