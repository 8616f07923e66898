/*
 * Serializable Gson model of the user being replied to, in which every field is nullable and
 * defaults to null.
 */
package api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReplyToUserResponse(
    @SerializedName("user_ID") val userId: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("member_profile_href") val memberProfileHref: String? = null
) : Serializable
