/*
 * Two required campaign name strings, a default one and an ad-free one.
 */
package com.quaterex.investing.services.subscription.model

data class PromoCampaignNames(
        val default: String,
        val adFree: String
)
