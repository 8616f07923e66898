/*
 * Models a response whose single "system" object carries a "status" string, with Moshi adapters
 * generated for both classes.
 */
package com.quaterex.investing.feature.resetpasswordsent.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    @Json(name = "system") val system: System
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String
    )
}
