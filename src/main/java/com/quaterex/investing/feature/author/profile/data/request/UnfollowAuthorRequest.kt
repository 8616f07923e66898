/*
 * Holds the JSON body that removes content alerts for an author; the action defaults to
 * "delete_content_alert".
 */
package com.quaterex.investing.feature.author.profile.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnfollowAuthorRequest(
    @Json(name = "author_ID")
    val authorId: String,
    @Json(name = "action")
    val action: String = "delete_content_alert"
)
