/*
 * Pairs the required set of available plans with an optional current ad-free product.
 */
package com.quaterex.investing.services.subscription.model

data class PlaySubscriptions(
    val availablePlans: ProProductsData,
    val userCurrentAdFreePlan: GooglePlayProduct?
)
