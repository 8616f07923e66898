/*
 * Request body whose three required strings Moshi maps to JSON keys dataInv, kishkush and
 * reg_initiator.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialBrokerLpRequest(
    @Json(name = "dataInv") val dataInv: String,
    @Json(name = "kishkush") val kishkush: String,
    @Json(name = "reg_initiator") val regInitiator: String
)
