package com.quaterex.investing.feature.webinar.consent.data.response

import unnamed.qad
import unnamed.zad

@zad(generateAdapter = true)
data class RegistrationResponse(
    @qad(name = "data")
    val data: List<Data>,
) {
    @zad(generateAdapter = true)
    data class Data(
        @qad(name = "screen_data")
        val screenData: ScreenData,
    )

    /**
     * The JSON key webinar_registration maps to status; renaming the property keeps the key.
     */
    @zad(generateAdapter = true)
    data class ScreenData(
        @qad(name = "webinar_registration")
        val status: String,
    )
}
