/*
 * A button border read from JSON: two color strings plus an integer size and an integer radius.
 * None of the four values is optional.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonBorder(
    @Json(name = "color_dm") val colorDm: String,
    @Json(name = "color_lm") val colorLm: String,
    @Json(name = "size") val size: Int,
    @Json(name = "radius") val radius: Int
)
