/*
 * Describes the nested JSON of a sentiments reply: data is a list whose items each hold
 * screen_data, and screen_data's own data list holds the Sentiment rows.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentimentsResponse(
    @Json(name = "data") val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    class ScreenData(
        @Json(name = "data") val sentiments: List<Sentiment>
    )

    /**
     * bearish and bullish are nullable, so they may be null, while the other four fields must be
     * non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Sentiment(
        @Json(name = "pair_id") val instrumentId: Long,
        @Json(name = "open_rate") val openRate: String,
        @Json(name = "call_type") val callType: String,
        @Json(name = "status") val status: String,
        @Json(name = "bearish") val bearish: Int?,
        @Json(name = "bullish") val bullish: Int?
    )
}
