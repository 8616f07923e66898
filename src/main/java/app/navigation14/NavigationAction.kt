/*
 * Closed set of navigation requests that repeats the fair-value cases with the same payload types,
 * plus a feedback case that carries no data.
 */
package app.navigation14

import com.quaterex.investing.api.fairValue.FairValueNavigationData
import welbevio.NorroDorAnalyticsBundle

internal sealed interface NavigationAction {
    data class OpenDetails(
        val data: FairValueNavigationData
    ): NavigationAction

    data object OpenFeedback: NavigationAction

    data class OpenFAQ(
        val data: NorroDorAnalyticsBundle
    ): NavigationAction

    data class OpenProLanding(
        val data: NorroDorAnalyticsBundle
    ): NavigationAction
}
