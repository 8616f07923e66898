/*
 * One page of conversation list results: the items, whether more pages exist, and a cursor that
 * may be null.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationPageResponse(
    @Json(name = "conversations") val conversations: List<ConversationListItemResponse>,
    @Json(name = "has_more") val hasMore: Boolean,
    @Json(name = "next_cursor") val nextCursor: String?,
)
