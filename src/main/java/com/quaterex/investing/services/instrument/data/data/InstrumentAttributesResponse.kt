/*
 * Holds a nullable crypto flag whose default, false, applies only when the key is absent.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAttributesResponse(
    @Json(name = "crypto") val crypto: Boolean? = false
)
