/*
 * Request body with one optional "dummy" string that defaults to null when not given.
 */
package com.quaterex.investing.services.auth.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPermissionsRequest(
    @Json(name = "dummy")
    val dummy: String? = null,
)
