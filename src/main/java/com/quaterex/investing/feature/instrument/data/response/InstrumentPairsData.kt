/*
 * Holds the single required InfoHeader object, read from the info_header JSON key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentPairsData(
    @Json(name = "info_header") val infoHeader: InfoHeader,
)
