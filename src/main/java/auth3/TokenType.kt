/*
 * Token kinds a login can name; Gson reads and writes each one as its annotated upper-case string.
 */
package auth3

import com.google.gson.annotations.SerializedName

enum class TokenType {
    @SerializedName(value = "JWT")
    JWT,

    @SerializedName(value = "UAPI")
    UAPI,

    @SerializedName(value = "MOBILE")
    MOBILE,

    @SerializedName(value = "BASE_AUTH")
    BASE_AUTH
}
