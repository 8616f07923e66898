/*
 * Describes the shape of a JSON reply. It has a non-null system object holding a non-null status
 * string and optional messages and registrationAction objects, which are stored in properties
 * named message and action.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileResponse(@Json(name = "system") val system: System){

    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String,
        @Json(name = "messages") val message: Message?,
        @Json(name = "registrationAction") val action: Action?
    )

    @JsonClass(generateAdapter = true)
    data class Action(@Json(name = "nextAction") val nextAction: String?)

    /**
     * A reply may carry either text, both or neither.
     */
    @JsonClass(generateAdapter = true)
    data class Message(
        @Json(name = "general") val general: String?,
        @Json(name = "email") val email: String?
    )
}
