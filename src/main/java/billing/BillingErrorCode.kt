package billing

/**
 * Play Billing response codes the purchase flow reports, by their BillingResponseCode value.
 */
enum class BillingErrorCode(val code: Int) {
    USER_CANCELED(1),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    UNKNOWN(6),
    NETWORK_ERROR(12)
}
