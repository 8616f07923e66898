package com.quaterex.investing.feature.settings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for account deletion.
 *
 * @property password User's password (optional).
 * @property reason Reason for deletion (default: empty string).
 * @property reasonDescription Detailed description of reason (default: empty string).
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
  @Json(name = "user_password")
  val password: String? = null,
  @Json(name = "reason")
  val reason: String = "",
  @Json(name = "reason_description")
  val reasonDescription: String = "",
)
