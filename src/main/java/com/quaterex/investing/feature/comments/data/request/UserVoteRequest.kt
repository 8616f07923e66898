/*
 * Holds a contentID and a Reaction sent under the JSON key "like", with action defaulting to
 * "setUserVotes"; Moshi generates its adapter.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feedback2.Reaction

@JsonClass(generateAdapter = true)
data class UserVoteRequest(
		@Json(name = "contentID") val contentID: Long,
		@Json(name = "like") val vote: Reaction,
		@Json(name = "action") val action: String = "setUserVotes",
)
