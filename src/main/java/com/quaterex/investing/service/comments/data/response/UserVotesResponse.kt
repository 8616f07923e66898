/*
 * Top-level user-votes reply; its data list may be absent or null.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesResponse(@Json(name = "data") val `data`: List<UserVotesData>?)
