/*
 * Moshi model for a registration reply: data is a list of entries, each nesting screen_data that
 * holds one string.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    /**
     * The JSON key webinar_registration is read into the Kotlin property status.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "webinar_registration")
        val status: String,
    )
}
