/*
 * Routes each NavigationAction emitted into a flow to the component that carries it out. Being a
 * FlowCollector, every value passed to emit goes through one when branch. A details action becomes
 * either a deep link or a screen selection, depending on a remote setting. The pro landing and FAQ
 * actions both go to the pro feature listener with the held activity. Feedback preloads the
 * paywall launcher.
 */
package app.terminal.ui

import android.app.Activity
import app.deeplinks.DeepLinkNavigator
import app.help.NavigationAction
import instrument.navigation3.InstrumentPageController
import norrodor.ProFeatureListener
import navigation.PaywallLauncher
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val settings: SettingValueReader,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val pageController: InstrumentPageController,
    private val proFeatureListener: ProFeatureListener,
    private val activity: Activity,
    private val paywallLauncher: PaywallLauncher,
) : FlowCollector<NavigationAction> {
    override suspend fun emit(value: NavigationAction) {
        handleNavigationEvent(value)
    }

    private suspend fun handleNavigationEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.OpenDetails -> {
                // The setting is read on every event, so a changed value applies to the next event
                // without rebuilding the collector. With true, only event.deepLink is used and
                // event.screenId is ignored; with false, the reverse.
                if (settings.getBoolean(RemoteConfigKey.NEW_INSTRUMENT_ENABLED)) {
                    deepLinkNavigator.openDeepLink(event.deepLink)
                } else {
                    pageController.selectScreen(event.screenId)
                }
            }

            is NavigationAction.OpenProLanding -> proFeatureListener.onNorroDorOpened(activity, event.data)
            is NavigationAction.OpenFAQ -> proFeatureListener.onNorroDorOpened(activity, event.data)
            NavigationAction.OpenFeedback -> paywallLauncher.preload(activity)
        }
    }
}
