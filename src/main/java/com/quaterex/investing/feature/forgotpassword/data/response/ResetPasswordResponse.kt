/*
 * Models a reset-password reply as an object whose "system" object holds a required "status"
 * string; neither field may be null.
 */
package com.quaterex.investing.feature.forgotpassword.data.response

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
