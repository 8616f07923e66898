/*
 * Groups monthly and yearly plans, their upgrade variants, and a list of plan SKUs.
 */
package com.quaterex.investing.services.subscription.model

data class SubscriptionPlansData(
    val monthlySubscription: SubscriptionPlan,
    val yearlySubscription: SubscriptionPlan,
    val monthlyUpgradeSubscription: SubscriptionPlan,
    val yearlyUpgradeSubscription: SubscriptionPlan,
    val allPlansSku: List<String>
)
