/*
 * Response item describing an action: a required type plus optional id and link strings read from
 * JSON.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.analytics.event.EventViewType

@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "id") val id: String?,
    @Json(name = "type") val type: EventViewType,
    @Json(name = "link") val link: String?,
)
