/*
 * Response entry for one category, with its define text, pro and selected flags, mobile category
 * names, and a slug read into id.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDetails(
    @Json(name = "define") val define: String,
    @Json(name = "is_pro") val isPro: Boolean,
    @Json(name = "mobile_categories") val mobileCategories: List<String>,
    @Json(name = "selected") val selected: Boolean,
    @Json(name = "slug") val id: String,
)
