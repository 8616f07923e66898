/*
 * Models the JSON body of a login reply as Moshi-mapped data classes. The body has a required
 * "data" object with the user's identity, token and per-field errors, and a required "system"
 * object with a status, an optional next registration step and optional promotional message
 * content. Each @Json name maps a wire key onto the property it annotates.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two outer properties are non-nullable, so reading fails if either key is absent or null; the
 * nested fields may be missing.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
        @Json(name = "data") val data: Data,
        @Json(name = "system") val system: System
) {

    /**
     * socialNetworkId is read as a number, while every other identifier here is read as a string.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "user_ID") val userId: String?,
            @Json(name = "social_user_id") val socialUserId: String?,
            @Json(name = "social_user_data") val socialUserData: String?,
            @Json(name = "user_email") val email: String?,
            @Json(name = "member_profile_image_url") val imageUrl: String?,
            @Json(name = "user_firstname") val firstName: String?,
            @Json(name = "user_lastname") val lastName: String?,
            @Json(name = "network_id") val networkId: String?,
            @Json(name = "social_network_id") val socialNetworkId: Int?,
            @Json(name = "token") val token: String?,
            @Json(name = "errors") val errors: List<Error>?
    )

    /**
     * Each entry pairs a rejected field's name with the message given for it.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
            @Json(name = "fieldName") val field:String?,
            @Json(name = "fieldError") val message:String?
    )

    @JsonClass(generateAdapter = true)
    data class Messages(
            @Json(name = "is_promotion") val isPromotion: Boolean?,
            @Json(name = "dealurl") val iFrameUrl: String?,
            @Json(name = "iframe_text") val iFrameText: String?,
            @Json(name = "dataInv") val iFrameDataInv: String?,
            @Json(name = "kishkush") val iFrameKishkush: String?
    )

    /**
     * nextAction is the only non-nullable property below the top level.
     */
    @JsonClass(generateAdapter = true)
    data class RegistrationAction(
            @Json(name = "nextAction") val nextAction: String
    )

    @JsonClass(generateAdapter = true)
    data class System(
            @Json(name = "status") val status: String?,
            @Json(name = "registrationAction") val registrationAction: RegistrationAction?,
            @Json(name = "messages") val messages: Messages?
    )
}
