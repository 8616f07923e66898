package app.migration

import user.UserType
import com.google.gson.annotations.SerializedName

/*
Older layout of the stored user profile, read only to migrate it.
 */
internal data class MigrationProfile1(
    @SerializedName("a")
    val proUserId: Long?,
    @SerializedName("b")
    val permissions: List<UserType>,
    @SerializedName("uApi")
    val uApi: String?,
    @SerializedName("f")
    val token: String,
    @SerializedName("g")
    val proToken: String,
    @SerializedName("h")
    val userId: String,
    @SerializedName("i")
    val firstName: String,
    @SerializedName("j")
    val lastName: String,
    @SerializedName("k")
    val email: String,
    @SerializedName("l")
    val imageUrl: String,
    @SerializedName("networkId")
    val networkId: Int?,
)
