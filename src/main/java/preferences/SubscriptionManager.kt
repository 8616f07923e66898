package preferences

/**
 * Opens the portfolio preference screen (PortfolioPreferenceNavigator starts its activity).
 */
interface SubscriptionManager {
    fun open()
}
