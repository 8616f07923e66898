/*
 * Models an opt-out reply, read from a system object whose required boolean success reports the
 * outcome.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OptOutResponse(
    @Json(name = "system") val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "success") val success: Boolean,
    )
}
