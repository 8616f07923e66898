/*
 * Four navigation targets in a closed set; OpenFAQ and OpenProLanding carry a bundle, OpenDetails
 * a screen id and link, OpenFeedback nothing.
 */
package app.help

import welbevio.NorroDorAnalyticsBundle

sealed interface NavigationAction {
    data class OpenFAQ(val data: NorroDorAnalyticsBundle) : NavigationAction

    data object OpenFeedback : NavigationAction

    data class OpenProLanding(val data: NorroDorAnalyticsBundle) : NavigationAction

    data class OpenDetails(val screenId: Int, val deepLink: String) : NavigationAction
}
