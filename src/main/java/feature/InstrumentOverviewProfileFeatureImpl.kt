/*
 * Adds an instrument-profile entry to a lazy list. The lambda returned by createHandler adds one
 * keyed item, which gets a view model from Koin, asks it to load the instrument whenever
 * refreshKey changes, and draws the profile from the view model's state. One-off navigation
 * effects from that same view model are collected separately and sent to either the deep-link
 * navigator or the analytics tracker.
 */
package feature

import androidx.compose.foundation.lazy.LazyListScope
import profile2.InstrumentOverviewProfileViewModel
import app.deeplinks.DeepLinkNavigator
import actions.AdActionFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.profile.model.ProfileEvent as Action
import app.profile.model.NavigationEvent as ProfileEvent
import app.ui.compose3.SaveableLaunchedEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import profile.showProfileScreen as ProfileScreen
import analytics.AnalyticsTracker

class InstrumentOverviewProfileFeatureImpl : AdActionFactory {

    @Composable
    override fun createHandler(instrumentId: Long, itemKey: String, refreshKey: String): (LazyListScope) -> Unit = {
        buildItem(itemKey = itemKey, refreshKey = refreshKey, instrumentId = instrumentId, lazyListScope = it)
    }

    private fun buildItem(itemKey: String, refreshKey: String, instrumentId: Long, lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The item key lets the lazy list keep this item's composition and remembered state
            // across list updates.
            item(key = itemKey) {
                val viewModel = koinViewModel<InstrumentOverviewProfileViewModel>()
                // Keyed on refreshKey, so a new refreshKey value sends another ScreenLoad for the
                // same instrument.
                SaveableLaunchedEffect(key1 = refreshKey) { viewModel.onAction(Action.ScreenLoad(instrumentId)) }
                renderContent(viewModel = viewModel)
                // Each new state value recomposes the item and passes the new state to
                // ProfileScreen.
                val state = viewModel.state.collectAsStateWithLifecycle().value
                ProfileScreen(instrumentId, state, viewModel::onAction)
            }
        }
    }

    // Handles one-off effects emitted by the view model while the screen's lifecycle is active.
    @Composable
    private fun renderContent(viewModel: InstrumentOverviewProfileViewModel) {

        val lifeCycle = LocalLifecycleOwner.current

        val deepLinkNavigator = koinInject<DeepLinkNavigator>()

        val analyticsTracker = koinInject<AnalyticsTracker>()

        // Keyed on Unit, so the effect starts once per entry into composition and is not restarted
        // on recomposition.
        LaunchedEffect(Unit) {
            // flowWithLifecycle defaults to the STARTED state, so collection stops below it and
            // starts again on return.
            viewModel.effects.flowWithLifecycle(lifeCycle.lifecycle).collect { event ->
                when (event) {
                    is ProfileEvent.OpenDeepLink -> deepLinkNavigator.openDeepLink(event.deepLink)
                    is ProfileEvent.OpenScreener -> analyticsTracker.open(bundleOf(event.key to event.value))
                }
            }

        }

    }
}
