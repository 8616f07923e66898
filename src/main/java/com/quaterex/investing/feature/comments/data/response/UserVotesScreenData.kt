/*
 * Holds the "votes" array of the screen_data object as a list of Vote.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesScreenData(
    @Json(name = "votes")
    val votes: List<Vote>
)
