/*
 * Holds a user's profile as it is read from and written to JSON, with each property bound to the
 * key of the same name. Nullable properties accept null, and isAnonymous falls back to false when
 * absent.
 */
package com.quaterex.investing.api.service.user.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import user.UserType as Permission

/**
 * Permission is user.UserType under an import alias.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "proUserId") val proUserId: Long?,
    @Json(name = "permissions") val permissions: List<Permission>,
    @Json(name = "uApi") val uApi: String?,
    @Json(name = "token") val token: String,
    @Json(name = "proToken") val proToken: String,
    @Json(name = "userId") val userId: Long,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "networkId") val networkId: Int?,
    @Json(name = "isAnonymous") val isAnonymous: Boolean = false,
)
