/*
 * Hook the manager notifies after each successful purchase flow.
 */
package billing

interface GpSubscriptionsTracker {
    fun init()
    fun reportSubscriptionUpdated()
}
