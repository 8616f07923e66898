/*
 * Holds one technical indicator row as six required strings, mapped from JSON keys.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalIndicatorsResponse(
@Json(name = "action")
val action: String,
@Json(name = "action_color_bg")
val actionColorBg: String,
@Json(name = "action_color_text")
val actionColorText: String,
@Json(name = "text")
val text: String,
@Json(name = "value")
val value: String,
@Json(name = "value_color_text")
val valueColorText: String)
