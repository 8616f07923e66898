/*
 * Holds a banner title's text, size, colours, font and images, each property mapped to a
 * snake_case JSON key by @Json. All seven properties are non-null, so every key is required.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Title(
    @Json(name = "value") val value: String,
    @Json(name = "size") val size: Int,
    @Json(name = "color_lm") val colorLm: String,
    @Json(name = "color_dm") val colorDm: String,
    @Json(name = "font") val font: String,
    @Json(name = "image_dm") val imageDm: String,
    @Json(name = "image_lm") val imageLm: String,
)
