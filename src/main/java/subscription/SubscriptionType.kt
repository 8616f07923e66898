/*
 * Enumerates the two subscription kinds, PRO_SUBSCRIPTION and ADS_FREE_SUBSCRIPTION.
 */
package subscription

enum class SubscriptionType {
    PRO_SUBSCRIPTION,
    ADS_FREE_SUBSCRIPTION,
}
