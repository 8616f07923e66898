/*
 * Immutable product description whose prices appear both as strings and as Long amounts; free
 * trial and billing period are optional.
 */
package com.quaterex.investing.services.subscription.model

data class GooglePlayProduct(
        val sku: String,
        val price: String,
        val priceCurrencyCode: String,
        val introductoryPriceAmountMicros: Long,
        val priceAmountMicros: Long,
        val introductoryPrice: String,
        val freeTrialPeriod: Int?,
        val subscriptionType: BillingPeriod?
)
