/*
 * Response holding category names and a list of metrics; each Metric carries a define string, a
 * pro flag, its mobile category names, a selected flag and an id read from the slug key.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(
    @Json(name = "categories")
    val categories: List<String>,
    @Json(name = "metrics")
    val metrics: List<Metric>
) {
    @JsonClass(generateAdapter = true)
    data class Metric(
        @Json(name = "define")
        val define: String,
        @Json(name = "is_pro")
        val isPro: Boolean,
        @Json(name = "mobile_categories")
        val mobileCategories: List<String>,
        @Json(name = "selected")
        val selected: Boolean,
        @Json(name = "slug")
        val id: String
    )
}
