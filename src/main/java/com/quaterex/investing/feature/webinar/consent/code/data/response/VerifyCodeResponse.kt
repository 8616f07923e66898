/*
 * Moshi model for the verify-code reply: a required system object with a required status and an
 * optional action whose error message may be null.
 */
package com.quaterex.investing.feature.webinar.consent.code.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeResponse(
    @Json(name = "system")
    val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status")
        val status: String,
        @Json(name = "registrationAction")
        val action: Action?,
    )

    @JsonClass(generateAdapter = true)
    data class Action(
        @Json(name = "errorMessage")
        val message: String?,
    )
}
