/*
 * Models a nested alerts payload for Moshi: a top-level data list, each entry wrapping
 * screen_data, whose own data list holds alerts with a nullable author ID and active flag string.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data")
        val alerts: List<Alert>
    )

    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "author_ID")
        val authorId: String?,
        @Json(name = "active")
        val active: String?
    )
}
