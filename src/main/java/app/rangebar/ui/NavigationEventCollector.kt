/*
 * Turns each NavigationAction the view model emits into a platform call made against the hosting
 * Activity. Paywall, details and pro-feature handlers are given in from outside, and emit just
 * hands each event to a single when dispatch.
 */
package app.rangebar.ui

import android.app.Activity
import app.navigation14.NavigationAction
import app.callbacks5.FairValueNavigator
import kotlinx.coroutines.flow.FlowCollector
import navigation.PaywallLauncher
import norrodor.ProFeatureListener

internal class NavigationEventCollector(
    private val paywallLauncher: PaywallLauncher,
    private val activity: Activity,
    private val fairValueNavigator: FairValueNavigator,
    private val proFeatureListener: ProFeatureListener
) : FlowCollector<NavigationAction> {
    override suspend fun emit(event: NavigationAction) {
        handleNavigationEvent(event)
    }

    private suspend fun handleNavigationEvent(event: NavigationAction) {
        when (event) {
            // OpenFeedback carries no data and only asks the paywall launcher to preload for this
            // activity.
            NavigationAction.OpenFeedback -> {
                paywallLauncher.preload(activity)
            }

            is NavigationAction.OpenDetails -> {
                fairValueNavigator.navigate(activity, event.data)
            }

            is NavigationAction.OpenProLanding -> {
                // OpenProLanding and OpenFAQ take the same path, handing their data to
                // onNorroDorOpened.
                proFeatureListener.onNorroDorOpened(activity, event.data)
            }

            is NavigationAction.OpenFAQ -> {
                proFeatureListener.onNorroDorOpened(activity, event.data)
            }
        }
    }
}
