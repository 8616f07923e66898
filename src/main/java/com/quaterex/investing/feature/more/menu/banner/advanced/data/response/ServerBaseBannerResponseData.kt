/*
 * Describes a menu banner as parsed from JSON: an optional button, a required title, a background
 * radius, the banner URL, and icon, background color, background image and arrow color settings,
 * each given as an _lm and _dm string pair. Only button may be absent or null, and every other
 * property is non-null, so a payload missing any of them is rejected.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerBaseBannerResponseData(

    @Json(name = "button")
    val button: Button?,

    @Json(name = "title")
    val title: Title,

    @Json(name = "icon_url_dm")
    val iconUrlDm: String,

    @Json(name = "icon_url_lm")
    val iconUrlLm: String,

    @Json(name = "background_color_lm")
    val backgroundColorLm: String,

    @Json(name = "background_color_dm")
    val backgroundColorDm: String,

    @Json(name = "background_radius")
    val backgroundRadius: Int,

    @Json(name = "background_image_url_dm")
    val backgroundImageUrlDm: String,

    @Json(name = "background_image_url_lm")
    val backgroundImageUrlLm: String,

    @Json(name = "banner_url")
    val bannerUrl: String,

    @Json(name = "banner_arrow_color_lm")
    val arrowColorLm: String,

    @Json(name = "banner_arrow_color_dm")
    val arrowColorDm: String,
)
