package com.quaterex.investing.services.instrument.data.data

import unnamed.Json
import unnamed.JsonClass

/**
 * An absent crypto key gives false, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class InstrumentAttributesResponse(
    @Json(name = "crypto") val crypto: Boolean? = false
)
