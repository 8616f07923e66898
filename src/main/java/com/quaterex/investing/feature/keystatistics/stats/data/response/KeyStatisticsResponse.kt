/*
 * Declares the JSON shape of the key statistics reply: a metrics list whose items may carry an
 * action. @JsonClass(generateAdapter = true) makes Moshi look up the matching adapter classes,
 * such as KeyStatisticsResponseJsonAdapter.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import app.analytics.event.EventViewType as ActionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticsResponse(
    @Json(name = "metrics")
    val metrics: List<Metric>,
) {
    /**
     * The JSON name slug maps to id and locked maps to isLocked; only action may be null or
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Metric(
        @Json(name = "action")
        val action: Action?,
        @Json(name = "define")
        val define: String,
        @Json(name = "is_pro")
        val isPro: Boolean,
        @Json(name = "locked")
        val isLocked: Boolean,
        @Json(name = "slug")
        val id: String,
        @Json(name = "value")
        val value: String,
    )

    /**
     * Only type is required; id and link may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Action(
        @Json(name = "id")
        val id: String?,
        @Json(name = "type")
        val type: ActionType,
        @Json(name = "link")
        val link: String?,
    )
}
