/*
 * Screen payload of a user-votes item, holding an optional list of Vote.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesScreenData(@Json(name = "votes") val votes: List<Vote>?)
