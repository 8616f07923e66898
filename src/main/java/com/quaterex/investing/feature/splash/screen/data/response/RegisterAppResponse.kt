/*
 * Holds a registration response whose required "system" value may have any JSON shape.
 */
package com.quaterex.investing.feature.splash.screen.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterAppResponse(
    @Json(name = "system")
    val system: Any
)
