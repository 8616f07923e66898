package subscription2

/**
 * [SubscriptionStatus] status of the user subscription
 */
enum class SubscriptionStatus {
    /**
     * Gson matches incoming status strings to these names, so renaming breaks parsing.
     */
    UNKNOWN,
    ACTIVE,
    CANCELED,
    EXPIRED,
    FUTURE
}
