/*
 * Holds one button parsed from JSON with Moshi: a nested text object, a nested border, and two
 * background colour strings and two background image URL strings under the _lm and _dm suffixed
 * keys. Every field is required and non-null.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "text")
    val text: ButtonText,
    @Json(name = "border")
    val border: ButtonBorder,
    @Json(name = "background_color_lm")
    val backgroundColorLm: String,
    @Json(name = "background_color_dm")
    val backgroundColorDm: String,
    @Json(name = "background_image_url_dm")
    val backgroundImageUrlDm: String,
    @Json(name = "background_image_url_lm")
    val backgroundImageUrlLm: String,
)
