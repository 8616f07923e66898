/*
 * Wraps the required messages object found under the messages key.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemResponse(
    @Json(name = "messages") val messages: MessageResponse
)
