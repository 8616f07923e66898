/*
 * Stand-in for billing-ktx (com.android.billingclient:billing-ktx): the suspending forms of BillingClient's
 * queries, with their results.
 */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Plain classes, unlike billing-ktx's data classes: neither result has equals, copy or
 * destructuring.
 */
class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCoroutine { continuation ->
        querySkuDetailsAsync(params) { result, list -> continuation.resume(SkuDetailsResult(result, list)) }
    }

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(skuType) { result, list -> continuation.resume(PurchasesResult(result, list)) }
    }
