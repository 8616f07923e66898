/*
 * Holds the contentID to report, with flagType and action defaulting to "_spam" and "flagComment";
 * Moshi generates its JSON adapter.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentRequest(
		@Json(name = "contentID") val contentID: Long,
		@Json(name = "flagType") val flagType: String = "_spam",
		@Json(name = "action") val action: String = "flagComment",
)
