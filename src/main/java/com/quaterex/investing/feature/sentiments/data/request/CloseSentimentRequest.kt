/*
 * Request body that closes a sentiment by id; action defaults to "close", and Moshi generates its
 * adapter.
 */
package com.quaterex.investing.feature.sentiments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseSentimentRequest(
    @Json(name = "id")
    val id: Long,
    @Json(name = "action")
    val action: String = "close"
)
