/*
 * Vote request body for Moshi with four JSON keys; when action or category is left out, it falls
 * back to "add" or "pairs".
 */
package com.quaterex.investing.feature.weldetro.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteRequest(
	@Json(name = "content_ID") val instrumentId: Long,
	@Json(name = "type") val type: String,
	@Json(name = "action") val action: String = "add",
	@Json(name = "category") val category: String = "pairs",
)
