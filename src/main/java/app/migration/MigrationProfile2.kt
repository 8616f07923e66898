/*
 * Holds the second older layout of the stored user profile, which migrate reads only when neither
 * a User read nor a MigrationProfile1 read gives a usable token; token through imageUrl use keys d
 * to j instead of f to l.
 */
package app.migration

import user.UserType
import com.google.gson.annotations.SerializedName

internal data class MigrationProfile2(
    @SerializedName("a")
    val proUserId: Long?,
    @SerializedName("b")
    val permissions: List<UserType>,
    @SerializedName("uApi")
    val uApi: String?,
    @SerializedName("d")
    val token: String,
    @SerializedName("e")
    val proToken: String,
    @SerializedName("f")
    val userId: String,
    @SerializedName("g")
    val firstName: String,
    @SerializedName("h")
    val lastName: String,
    @SerializedName("i")
    val email: String,
    @SerializedName("j")
    val imageUrl: String,
    @SerializedName("networkId")
    val networkId: Int?,
)
