/*
 * Holds one token, which Gson writes under the JSON key "Token".
 */
package app.refresh

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("Token") val token: String
)
