package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * "data" is nullable: both a JSON null and an absent key yield null.
 */
@JsonClass(generateAdapter = true)
data class UserVotesResponse(@Json(name = "data") val `data`: List<UserVotesData>?)
