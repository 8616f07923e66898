/*
 * Marker interface with a single nested singleton implementation, Default.
 */
package solsator

interface SubscriptionPlans {
    object Default : SubscriptionPlans
}
