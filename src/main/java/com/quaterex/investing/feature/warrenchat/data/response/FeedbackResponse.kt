/*
 * Carries a feedback rating, a user comment, a list of tags and a creation time; every field is
 * nullable and has no default.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FeedbackResponse(
  @Json(name = "rating")
  public val rating: String?,
  @Json(name = "user_comment")
  public val userComment: String?,
  @Json(name = "tags")
  public val tags: List<String>?,
  @Json(name = "created_at")
  public val createdAt: String?,
)
