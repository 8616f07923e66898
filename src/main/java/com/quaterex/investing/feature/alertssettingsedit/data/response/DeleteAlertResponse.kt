/*
 * Models the reply to deleting an alert: a list of entries, each wrapping screen data that carries
 * a status string, with every property at every level required.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeleteAlertResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "status")
            val status: String
        )
    }
}
