/*
 * Sends the user to either the Pro landing screen or the fair value screen. Each call reads the
 * current activity from the activity provider instead of holding on to one.
 */
package app.fairvalue.navigation

import app.callbacks5.FairValueNavigator
import app.styles.ActivityProvider
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle

internal class FairValueProNavigator(
    private val proLandingRouter: ProFeatureListener,
    private val fairValueRouter: FairValueNavigator,
    private val activityProvider: ActivityProvider,
) {
    fun openProLanding(data: NorroDorAnalyticsBundle) {
        proLandingRouter.onNorroDorOpened(
            activity = activityProvider.activity,
            norroDorAnalyticsBundle = data,
        )
    }

    fun openFairValue(data: FairValueNavigationData) {
        // If there is no activity, fair value navigation is skipped without notice. The Pro
        // landing methods pass the activity on even when it is null.
        val activity = activityProvider.activity ?: return
        fairValueRouter.navigate(activity = activity, navigationData = data)
    }

    fun openProLandingFromDeeplink(data: NorroDorAnalyticsBundle) {
        proLandingRouter.onNorroDorOpened(
            activity = activityProvider.activity,
            norroDorAnalyticsBundle = data,
        )
    }
}
