/*
 * Holds one card read from JSON, each property mapped to its own snake_case key. All five fields
 * are non-null strings, so the paired adapter rejects any card whose key is absent or null.
 */
package com.quaterex.investing.feature.more.menu.cards.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreMenuCardData(
    @Json(name = "text") val title: String,
    @Json(name = "icon_url_lm") val iconUrlLm: String,
    @Json(name = "icon_url_dm") val iconUrlDm: String,
    @Json(name = "deeplink") val deeplink: String,
    @Json(name = "label_text") val label: String,
)
