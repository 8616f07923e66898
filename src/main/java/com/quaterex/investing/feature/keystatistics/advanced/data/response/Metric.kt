/*
 * Models one metric from JSON. The slug key becomes id, action is optional, and the other four
 * fields are required.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metric(
    @Json(name = "action")
    val action: Action?,
    @Json(name = "define")
    val define: String,
    @Json(name = "is_pro")
    val isPro: Boolean,
    @Json(name = "slug")
    val id: String,
    @Json(name = "value")
    val value: String,
)
