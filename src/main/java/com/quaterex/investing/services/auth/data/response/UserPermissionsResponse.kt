/*
 * Wraps the list of permission entries found under the permissions key of a JSON reply.
 */
package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserPermissionsResponse(@Json(name = "permissions") val permissions: List<UserPermissionResponse>)
