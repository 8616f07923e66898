/*
 * Shapes the registration reply as a data list whose entries each carry screen data with a single
 * status string.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property at each level is non-null, so its adapter rejects an absent or null value.
 */
@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "webinar_registration") val status: String,
    )
}
