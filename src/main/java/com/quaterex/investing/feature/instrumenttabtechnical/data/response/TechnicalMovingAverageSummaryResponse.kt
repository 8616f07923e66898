/*
 * Holds the moving-average summary: buy and sell values kept as strings, plus a label with its
 * text colour and background colour. Each field is read from an ma_-prefixed JSON key.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalMovingAverageSummaryResponse(
        @Json(name = "ma_buy")
        val maBuy: String,
        @Json(name = "ma_sell")
        val maSell: String,
        @Json(name = "ma_text")
        val maText: String,
        @Json(name = "ma_text_color")
        val maTextColor: String,
        @Json(name = "ma_bg_color")
        val maBgColor: String
)
