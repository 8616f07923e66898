/*
 * Models a response nested as system, then registrationAction, which holds errorMessage and a Long
 * delay; the property action is bound to the JSON key registrationAction.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateCodeResponse(
    @Json(name = "system") val system: System
) {

    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "registrationAction")
        val action: Action
    )

    @JsonClass(generateAdapter = true)
    data class Action(
        @Json(name = "errorMessage")
        val errorMessage: String,

        @Json(name = "delay")
        val delay: Long
    )
}
