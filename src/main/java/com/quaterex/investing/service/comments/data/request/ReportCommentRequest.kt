/*
 * Request body that flags a comment by content ID, with flagType and action defaulting when
 * omitted from the JSON.
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentRequest(
    @Json(name = "contentID") val contentID: Long,
    @Json(name = "flagType") val flagType: String = "_spam",
    @Json(name = "action") val action: String = "flagComment"
)
