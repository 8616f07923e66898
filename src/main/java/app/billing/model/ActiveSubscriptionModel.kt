package app.billing.model

/**
 * Groups the sku with its purchase token and product ids.
 */
data class ActiveSubscriptionModel(
    val sku: String,
    val purchaseToken: String,
    val products: List<String>,
)
