/*
 * Moshi-mapped tab entry for the JSON keys title, screen_id and icon, where only icon may be
 * absent or null.
 */
package com.quaterex.investing.feature.news.pager.pager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabResponse(
    @Json(name = "title") val title: String,
    @Json(name = "screen_id") val screenId: Int,
    @Json(name = "icon") val icon: String?,
)
