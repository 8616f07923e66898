/*
 * Groups a subscription status with a renewal time string and an integer trial period.
 */
package com.quaterex.investing.services.subscription.model

data class SubscriptionInfo(
    val status: SubscriptionStatus,
    val renewedAt: String,
    val trialPeriod: Int
)
