/*
 * Moshi-mapped body of the reset-password reply: a required system object holding one required
 * status string.
 */
package com.quaterex.investing.feature.interstitial.signup.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    @Json(name = "system") val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String,
    )
}
