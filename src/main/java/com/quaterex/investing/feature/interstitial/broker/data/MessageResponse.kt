/*
 * Holds four required strings read from keys dealurl, dataInv, kishkush and iframe_text.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResponse(
    @Json(name = "dealurl") val dealUrl: String,
    @Json(name = "dataInv") val dataInv: String,
    @Json(name = "kishkush") val kishkush: String,
    @Json(name = "iframe_text") val iframeText: String
)
