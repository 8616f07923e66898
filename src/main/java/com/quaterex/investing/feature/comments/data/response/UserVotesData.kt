/*
 * Holds one user-votes entry whose only member is the required screen_data object of type
 * UserVotesScreenData.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesData(
    @Json(name = "screen_data")
    val screenData: UserVotesScreenData
)
