/*
 * Request body holding one optional string field, written to JSON under the key dummy.
 */
package com.quaterex.investing.services.user.profile.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionInfoRequest(
    @Json(name = "dummy")
    val dummy: String? = null
)
