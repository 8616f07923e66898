/*
 * Outermost payload: a required data array of SelbeRelData entries.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelbeRelResponse(@Json(name = "data") val data: List<SelbeRelData>)
