/*
 * Holds one sentiment record for a pair as Moshi decodes it from snake_case JSON keys. Dates are
 * Longs, pair_type is an Int, rates and changes stay strings, and only changeColor, bearish and
 * bullish may be null.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use SentimentJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Sentiment(
    @Json(name = "id") val id: String,
    @Json(name = "pair_id") val pairId: String,
    @Json(name = "start_date") val startDate: Long,
    @Json(name = "end_date") val endDate: Long,
    @Json(name = "open_rate") val openRate: String,
    @Json(name = "close_rate") val closeRate: String,
    @Json(name = "change_raw") val changeRaw: String,
    @Json(name = "change") val change: String,
    @Json(name = "change_color") val changeColor: String?,
    @Json(name = "call_type") val callType: String,
    @Json(name = "status") val status: String,
    @Json(name = "pair_type") val pairType: Int,
    @Json(name = "pair_name") val pairName: String,
    @Json(name = "bearish") val bearish: String?,
    @Json(name = "bullish") val bullish: String?,
)
