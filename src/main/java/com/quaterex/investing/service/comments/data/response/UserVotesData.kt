package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Wraps the votes screen payload; "screen_data" must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class UserVotesData(@Json(name = "screen_data") val screenData: UserVotesScreenData)
