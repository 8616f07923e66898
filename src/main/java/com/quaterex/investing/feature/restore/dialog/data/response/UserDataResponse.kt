/*
 * Holds one user's account fields read from JSON, mapping each snake-case key to a property. Every
 * field must be present and non-null except isAnonymous, which may be absent or null.
 */
package com.quaterex.investing.feature.restore.dialog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserDataResponse(
    @Json(name = "user_ID") val userId: Long,
    @Json(name = "token") val appApiToken: String,
    @Json(name = "user_email") val email: String,
    @Json(name = "member_profile_image_url") val profileImageUrl: String,
    @Json(name = "user_firstname") val firstName: String,
    @Json(name = "user_lastname") val lastName: String,
    @Json(name = "network_id") val networkId: Int,
    @Json(name = "is_anonymous") val isAnonymous: Boolean?,
)
