/*
 * Top-level response model: a data array of NorriLorData entries.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLorResponse(@Json(name = "data") val data: List<NorriLorData>)
