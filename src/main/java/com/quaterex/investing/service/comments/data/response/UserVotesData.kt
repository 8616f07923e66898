/*
 * One item of a user-votes reply, wrapping its required screen_data object.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVotesData(@Json(name = "screen_data") val screenData: UserVotesScreenData)
