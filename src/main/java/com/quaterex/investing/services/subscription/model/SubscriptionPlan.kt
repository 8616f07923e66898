/*
 * Describes one plan by external ID, integer billing cycle and plan type string.
 */
package com.quaterex.investing.services.subscription.model

data class SubscriptionPlan(val externalId: String, val billingCycle: Int, val planType: String)
