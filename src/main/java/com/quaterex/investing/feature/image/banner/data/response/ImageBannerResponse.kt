/*
 * Holds one banner read from JSON: a dark and a light image URL, plus the deep_link string, which
 * is named action here.
 */
package com.quaterex.investing.feature.image.banner.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBannerResponse(
    @Json(name = "image_url_dm")
    val darkImageUrl: String,

    @Json(name = "image_url_lm")
    val lightImageUrl: String,

    @Json(name = "deep_link")
    val action: String
)
