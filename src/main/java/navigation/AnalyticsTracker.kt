package navigation

/**
 * Opens the brokers directory (the EvtaTo web view) in the current tab.
 */
interface AnalyticsTracker {
    fun openBrokers()
}
