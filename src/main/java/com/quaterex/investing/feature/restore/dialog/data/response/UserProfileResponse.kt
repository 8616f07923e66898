/*
 * Wraps one UserDataResponse under the JSON key "data", which must be present and non-null.
 */
package com.quaterex.investing.feature.restore.dialog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserProfileResponse(@Json(name = "data") val data: UserDataResponse)
