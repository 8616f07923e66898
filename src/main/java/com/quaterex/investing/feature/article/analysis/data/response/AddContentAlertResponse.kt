/*
 * Describes a JSON reply made of a list of screen entries, each holding an ID and a status, plus a
 * system block and an error block of strings. Every property is non-null, so each key must be
 * present with a non-null value when Moshi reads it.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddContentAlertResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "system") val system: System,
    @Json(name = "error") val error: Error,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "status") val status: String)

    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "message_action") val messageAction: String,
        @Json(name = "link") val link: String,
    )

    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "debug") val debug: String,
        @Json(name = "display_message") val displayMessage: String,
    )
}
