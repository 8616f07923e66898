package app.billing.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * This is not a data class, so two results are equal only if they are the same object.
 */
class PurchasesResult(
    val billingResult: BillingResult,
    val purchases: List<Purchase>,
)
