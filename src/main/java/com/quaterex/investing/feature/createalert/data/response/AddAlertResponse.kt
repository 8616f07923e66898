/*
 * Models the add-alert reply as a list of containers, each wrapping optional screen data with a
 * status and a data string; every field is nullable, so absent keys decode to null.
 */
package com.quaterex.investing.feature.createalert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAlertResponse(
    @Json(name = "data") val data: List<ScreenContainer>?,
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?,
    )
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?,
        @Json(name = "data") val data: String?,
    )
}
