/*
 * A button read from JSON: its text, its border, lm and dm background colors and lm and dm
 * background image URLs. All six are required and non-null, and ButtonJsonAdapter reads and writes
 * them.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "text") val text: ButtonText,
    @Json(name = "border") val border: ButtonBorder,
    @Json(name = "background_color_lm") val backgroundColorLm: String,
    @Json(name = "background_color_dm") val backgroundColorDm: String,
    @Json(name = "background_image_url_dm") val backgroundImageUrlDm: String,
    @Json(name = "background_image_url_lm") val backgroundImageUrlLm: String
)
