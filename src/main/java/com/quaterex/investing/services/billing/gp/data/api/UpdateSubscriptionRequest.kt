/*
 * Request body with three required strings, written under snake_case JSON keys by the adapter
 * generated for the JsonClass annotation.
 */
package com.quaterex.investing.services.billing.gp.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubscriptionRequest(
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "subscription_id")
    val subscriptionId: String,
    @Json(name = "token")
    val token: String
)
