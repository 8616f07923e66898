/*
 * Gson model of an auth response, mapping the capitalised Token, Uapi and Mobile keys.
 */
package user.response

import com.google.gson.annotations.SerializedName

data class UserAuthResponse(
    @SerializedName("Token")
    var token: String,
    @SerializedName("Uapi")
    var uapi: String,
    @SerializedName("Mobile")
    var mobile: String
)
