/*
 * Describes a follow-up prompt with an action, a message, confirm and reject labels, a
 * placeholder, a list of options and a multi-select flag; every field is nullable, so callers must
 * handle any of them being absent.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowupPayloadResponse(
  @Json(name = "action")
  public val action: String?,
  @Json(name = "message")
  public val message: String?,
  @Json(name = "confirm_label")
  public val confirmLabel: String?,
  @Json(name = "reject_label")
  public val rejectLabel: String?,
  @Json(name = "placeholder")
  public val placeholder: String?,
  @Json(name = "options")
  public val options: List<FollowupOptionResponse>?,
  @Json(name = "multi_select")
  public val multiSelect: Boolean?,
)
