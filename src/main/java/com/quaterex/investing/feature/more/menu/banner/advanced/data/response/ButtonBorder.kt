/*
 * Holds a button border read from JSON: two colour strings under the _dm and _lm keys, plus an
 * integer size and radius, all required.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonBorder(
    @Json(name = "color_dm")
    val colorDm: String,
    @Json(name = "color_lm")
    val colorLm: String,
    @Json(name = "size")
    val size: Int,
    @Json(name = "radius")
    val radius: Int,
)
