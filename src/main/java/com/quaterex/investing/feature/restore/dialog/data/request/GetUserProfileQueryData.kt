/*
 * Has one field, serialized under the key "action", which defaults to "login_by_purchase" when
 * omitted.
 */
package com.quaterex.investing.feature.restore.dialog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserProfileQueryData(
    @Json(name = "action") val action: String = "login_by_purchase",
)
