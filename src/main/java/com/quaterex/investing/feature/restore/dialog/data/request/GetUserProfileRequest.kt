/*
 * Names a purchase by token, product id and app package name, and all three are required non-null
 * strings.
 */
package com.quaterex.investing.feature.restore.dialog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserProfileRequest(
    @Json(name = "purchase_token") val token: String,
    @Json(name = "subscription_id") val product: String,
    @Json(name = "package_name") val packageName: String,
)
