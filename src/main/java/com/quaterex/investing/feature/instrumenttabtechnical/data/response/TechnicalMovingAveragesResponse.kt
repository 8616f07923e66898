/*
 * Holds one moving-averages entry read from JSON: nine required strings, an exponential and a
 * simple group of value, action, background and text colour, plus a text label, each bound to its
 * snake_case JSON name.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalMovingAveragesResponse(
    @Json(name = "exponential") val exponential: String,
    @Json(name = "exponential_action") val exponentialAction: String,
    @Json(name = "exponential_text_bg") val exponentialTextBg: String,
    @Json(name = "exponential_text_color") val exponentialTextColor: String,
    @Json(name = "simple") val simple: String,
    @Json(name = "simple_action") val simpleAction: String,
    @Json(name = "simple_text_bg") val simpleTextBg: String,
    @Json(name = "simple_text_color") val simpleTextColor: String,
    @Json(name = "text") val text: String,
)
