/*
 * Enumerates three subscription kinds: RESTORE, MONTHLY and YEARLY.
 */
package app.subscription

enum class SubscriptionType {
    RESTORE,
    MONTHLY,
    YEARLY
}
