/*
 * Holds one tab entry decoded from JSON: a required title string and a required integer screen_id.
 */
package com.quaterex.investing.feature.analysis.pager.pager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabResponse(

    @Json(name = "title")
    val title: String,

    @Json(name = "screen_id")
    val screenId: Int,
)
