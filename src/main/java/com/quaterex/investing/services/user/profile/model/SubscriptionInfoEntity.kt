/*
 * Holds a user's subscription as read from JSON: status, billing cycle and store code are
 * required, while the two timestamps may be null or absent.
 */
package com.quaterex.investing.services.user.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionInfoEntity(
    @Json(name = "status")
    val status: String,
    @Json(name = "billing_cycle")
    val billingCycle: Int,
    @Json(name = "store_code")
    val storeCode: String,
    @Json(name = "expiration_date")
    val expirationDate: Long?,
    @Json(name = "created_at")
    val createdAt: Long?,
)
