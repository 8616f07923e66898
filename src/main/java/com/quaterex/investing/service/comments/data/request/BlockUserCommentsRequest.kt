/*
 * Request body for blocking a user's comments, sent as the blocked user id with action defaulting
 * to "blockUser".
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserCommentsRequest(
    @Json(name = "blockedUser")
    val blockedUser: Long,
    @Json(name = "action")
    val action: String = "blockUser"
)
