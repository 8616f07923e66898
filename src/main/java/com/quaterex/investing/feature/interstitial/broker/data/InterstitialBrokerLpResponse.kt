/*
 * Top-level response whose single required system object holds the nested messages.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialBrokerLpResponse(
    @Json(name = "system") val system: SystemResponse

)
