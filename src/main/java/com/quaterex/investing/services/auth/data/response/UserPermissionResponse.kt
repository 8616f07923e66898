package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each permission entry needs a non-null name; other keys are ignored.
 */
@JsonClass(generateAdapter = true)
internal data class UserPermissionResponse(@Json(name = "name") val name: String)
