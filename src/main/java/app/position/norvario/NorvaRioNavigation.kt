/*
 * A closed set of navigation targets: two plain destinations, a full-tips view keyed by instrument
 * id, and a pro landing page carrying an analytics bundle.
 */
package app.position.norvario

import welbevio.NorroDorAnalyticsBundle

internal sealed interface NorvaRioNavigation {
    data object OpenQnA : NorvaRioNavigation
    data object OpenFeedback : NorvaRioNavigation
    data class OpenFullTips(val instrumentId: Long) : NorvaRioNavigation
    data class OpenProLandingPage(val proBundle: NorroDorAnalyticsBundle) : NorvaRioNavigation
}
