/*
 * A request body that Moshi serializes through GetConversationRequestJsonAdapter, mapping domainId
 * and instrumentId to snake_case keys.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetConversationRequest(@Json(name = "domain_id") val domainId: Int, @Json(name = "instrument_id") val instrumentId: Long)
