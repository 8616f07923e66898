/*
 * Stand-in for Qonversion's internal purchase record (the one its PurchaseJsonAdapter reads and writes);
 * see com.qonversion.android.sdk.Qonversion.
 */
package com.qonversion.android.sdk.internal.dto.purchase

data class Purchase(
    val storeProductId: String?,
    val orderId: String,
    val originalOrderId: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val contextKeys: List<String>?,
    val screenUid: String?,
)
