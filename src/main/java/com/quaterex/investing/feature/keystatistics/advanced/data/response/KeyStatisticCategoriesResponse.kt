/*
 * Models the categories reply: a list of category names plus per-category details read from the
 * JSON key metrics. Both lists are required.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticCategoriesResponse(
    @Json(name = "categories")
    val categories: List<String>,
    @Json(name = "metrics")
    val categoriesDetails: List<CategoryDetails>,
)
