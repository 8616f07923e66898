/*
 * Models a reset-password reply: a required "system" object holding a required "status" string,
 * mapped by Moshi.
 */
package com.quaterex.investing.feature.login.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    @Json(name = "system")
    val system: System
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status")
        val status: String
    )
}
