/*
 * Destinations to open: fair value with its navigation data, an Lp page with an analytics bundle,
 * or QandA.
 */
package fairvalue

import com.quaterex.investing.api.fairValue.FairValueNavigationData
import welbevio.NorroDorAnalyticsBundle

sealed interface NavigationEvent {
    data class OpenFairValue(val fairValueNavigationData: FairValueNavigationData) : NavigationEvent

    data class OpenLp(val bundle: NorroDorAnalyticsBundle) : NavigationEvent

    data object OpenQandA : NavigationEvent
}
