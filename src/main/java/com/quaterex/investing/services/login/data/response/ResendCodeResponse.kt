/*
 * Data shapes for the resend-code response: a system object holding a registration action with an
 * error message and a delay.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendCodeResponse(
    @Json(name = "system") val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "registrationAction")
        val registrationAction: RegistrationAction,
    )

    /**
     * Both fields are non-null, so the adapter requires each key to be present.
     */
    @JsonClass(generateAdapter = true)
    data class RegistrationAction(
        @Json(name = "errorMessage") val errorMessage: String,
        @Json(name = "delay") val delay: Long,
    )
}
