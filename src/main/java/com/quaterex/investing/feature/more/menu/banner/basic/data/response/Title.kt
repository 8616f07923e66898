/*
 * Moshi-bound shape of a banner title: its text, a numeric size, a font string, and two color and
 * two image strings named with _lm and _dm suffixes, all of them required.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Title(
    @Json(name = "value")
    val value: String,
    @Json(name = "size")
    val size: Int,
    @Json(name = "color_lm")
    val colorLm: String,
    @Json(name = "color_dm")
    val colorDm: String,
    @Json(name = "font")
    val font: String,
    @Json(name = "image_dm")
    val imageDm: String,
    @Json(name = "image_lm")
    val imageLm: String
) {
}
