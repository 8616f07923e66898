/*
 * Top-level response whose "data" key holds a list of UserVotesData entries.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesResponse(
    @Json(name = "data")
    val data: List<UserVotesData>,
)
