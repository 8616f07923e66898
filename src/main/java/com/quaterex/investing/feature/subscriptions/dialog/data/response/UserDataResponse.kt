/*
 * Describes the user record the server returns, mapping its key names, such as user_ID and token,
 * to properties. Every property is required except isAnonymous, which may be absent or null in the
 * JSON.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UserDataResponse(
    @Json(name = "user_ID")
    public val userId: Long,
    @Json(name = "token")
    public val appApiToken: String,
    @Json(name = "user_email")
    public val email: String,
    @Json(name = "member_profile_image_url")
    public val profileImageUrl: String,
    @Json(name = "user_firstname")
    public val firstName: String,
    @Json(name = "user_lastname")
    public val lastName: String,
    @Json(name = "network_id")
    public val networkId: Int,
    @Json(name = "is_anonymous")
    public val isAnonymous: Boolean?,
)
