/*
 * Login request body that Gson writes with the JSON keys Token and Type.
 */
package auth3

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("Token") val token: String,
    @SerializedName("Type") val type: TokenType
)
