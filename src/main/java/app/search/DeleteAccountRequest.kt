/*
 * Gson request body for account deletion, serialized under snake_case names, with an optional
 * password.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("user_password")
    val password: String? = null,

    @SerializedName("reason")
    val reason: String = "",

    @SerializedName("reason_description")
    val reasonDescription: String = ""
)
