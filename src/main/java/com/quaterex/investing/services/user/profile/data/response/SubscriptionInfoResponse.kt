/*
 * Models the subscription info response. The status, expiration string and plan are required,
 * while createdAt may be null. The nested Plan pairs a numeric billing cycle with a store code.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.StoreCode
import com.quaterex.investing.services.subscription.model.SubscriptionStatus

@JsonClass(generateAdapter = true)
data class SubscriptionInfoResponse(
    @Json(name = "status")
    val status: SubscriptionStatus,
    @Json(name = "expired_at")
    val expirationDate: String,
    @Json(name = "plan")
    val plan: Plan,
    @Json(name = "created_at")
    val createdAt: Date?
) {
    /**
     * Both Plan fields are non-null, so the adapter rejects JSON that omits either one or sets it
     * to null.
     */
    @JsonClass(generateAdapter = true)
    data class Plan(
        @Json(name = "billing_cycle")
        val billingCycle: Int,
        @Json(name = "store_code")
        val storeCode: StoreCode
    )
}
