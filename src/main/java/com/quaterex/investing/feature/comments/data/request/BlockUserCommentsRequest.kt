/*
 * Request body naming a user to block by numeric ID, with action defaulting to "blockUser".
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserCommentsRequest(
    @Json(name = "blockedUser") val blockedUser: Long,
    @Json(name = "action") val action: String = "blockUser",
)
