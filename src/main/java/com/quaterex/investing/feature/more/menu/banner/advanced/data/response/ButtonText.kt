/*
 * Holds a button's text as parsed from JSON: the string, an integer size, color_lm and color_dm
 * color strings, and a font name.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonText(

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
)
