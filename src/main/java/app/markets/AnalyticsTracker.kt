package app.markets

/**
 * Opens the market-tabs customization screen (PelbeToNavigator).
 */
interface AnalyticsTracker {
    fun openPelbeTo(entryPoint: String?)
}
