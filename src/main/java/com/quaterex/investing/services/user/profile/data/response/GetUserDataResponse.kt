/*
 * Models the user-profile response: an optional data object whose nullable fields map snake_case
 * JSON keys, such as user_firstname and member_profile_image_url, to shorter Kotlin names.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserDataResponse(
    @Json(name = "data")
    val data: Data?,
) {

    /**
     * Every field is nullable, so a missing or null key yields null rather than an error.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "user_firstname")
        val firstName: String?,
        @Json(name = "user_lastname")
        val lastName: String?,
        @Json(name = "user_email")
        val email: String?,
        @Json(name = "member_profile_image_url")
        val imageUrl: String?,
        @Json(name = "social_network_id")
        val socialNetworkId: Int?,
        @Json(name = "display_name")
        val displayName: String?,
    )
}
