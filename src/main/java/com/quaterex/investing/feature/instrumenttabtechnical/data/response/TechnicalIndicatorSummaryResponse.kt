/*
 * Holds one summary of technical indicators as six required strings, mapped from snake_case JSON
 * keys.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalIndicatorSummaryResponse(
@Json(name = "ti_buy")
val tiBuy: String,
@Json(name = "ti_neutral")
val tiNeutral: String,
@Json(name = "ti_sell")
val tiSell: String,
@Json(name = "ti_text")
val tiText: String,
@Json(name = "ti_text_color")
val tiTextColor: String,
@Json(name = "ti_bg_color")
val tiBgColor: String)
