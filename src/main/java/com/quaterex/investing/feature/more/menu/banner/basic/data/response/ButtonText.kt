/*
 * A button label read from JSON: the text value, an integer size, lm and dm color strings and a
 * font name. All five are required.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonText(
    @Json(name = "value") val value: String,
    @Json(name = "size") val size: Int,
    @Json(name = "color_lm") val colorLm: String,
    @Json(name = "color_dm") val colorDm: String,
    @Json(name = "font") val font: String
)
