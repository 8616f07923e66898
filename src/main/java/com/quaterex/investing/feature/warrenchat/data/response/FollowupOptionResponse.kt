/*
 * Describes one selectable follow-up option by a numeric id and a label, both nullable.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowupOptionResponse(
  @Json(name = "id")
  public val id: Long?,
  @Json(name = "label")
  public val label: String?,
)
