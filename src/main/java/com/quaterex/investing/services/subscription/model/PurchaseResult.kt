/*
 * Carries the purchased Google Play product as a purchase result.
 */
package com.quaterex.investing.services.subscription.model

data class PurchaseResult(
    val purchasedProduct: GooglePlayProduct
)
