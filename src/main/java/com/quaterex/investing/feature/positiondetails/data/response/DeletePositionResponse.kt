/*
 * Models a JSON object holding a required system object that carries one required status string.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePositionResponse(
    @Json(name = "system")
    val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status")
        val status: String,
    )
}
