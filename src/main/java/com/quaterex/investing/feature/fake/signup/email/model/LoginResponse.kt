/*
 * Declares the login reply shape for Moshi: a required data object holding a required list of
 * errors, each naming one field.
 */
package com.quaterex.investing.feature.fake.signup.email.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "data") val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "errors") val errors: List<Error>,
    )

    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "fieldName") val fieldName: String,
    )
}
