/*
 * Holds a list of option rows decoded from JSON, plus two integer totals read from total_bottom
 * and total_top.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsResponse(
    @Json(name = "items") val items: List<OptionsRowResponse>,
    @Json(name = "total_bottom") val lowerCurrentPriceTotal: Int,
    @Json(name = "total_top") val upperCurrentPriceTotal: Int,
)
