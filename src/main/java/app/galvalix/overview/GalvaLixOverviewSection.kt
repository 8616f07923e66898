/*
 * Routes navigation effects from OverviewSectionViewModel to app-level handlers. observeEvents
 * resolves ProFeatureListener and InstrumentCallback from the current Koin scope. It then collects
 * viewModel.effects through flowWithLifecycle, so events are handled only while the lifecycle is
 * active. Pro-landing and FAQ routes open through the listener with the current activity, and
 * edit-peers routes go to the instrument callback.
 */
package app.galvalix.overview

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.navigation16.GalvaLixRoute
import dranelin.InstrumentCallback
import org.koin.compose.LocalKoinScope
import peer.compare.viewmodel.OverviewSectionViewModel
import norrodor.ProFeatureListener

/**
 * Collects navigation events from the view model while the lifecycle is active and routes them.
 */
@Composable
internal fun observeEvents(viewModel: OverviewSectionViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = LocalKoinScope.current

    // Remembered per Koin scope, so each dependency is looked up again only when the scope
    // changes.
    val proFeatureListener = remember(scope) { scope.get<ProFeatureListener>() }
    val instrumentCallback: InstrumentCallback = remember(scope) { scope.get<InstrumentCallback>() }

    // This is null when the composition's context is not an Activity, and it is passed on
    // unchanged.
    val activity = (LocalContext.current as? Activity)

    // Keyed on Unit, so one collector runs for the whole composition and keeps the viewModel and
    // lifecycle it started with.
    LaunchedEffect(Unit) {
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect { action ->
            when (action) {
                is GalvaLixRoute.RouteProLanding -> {
                    proFeatureListener.onNorroDorOpened(activity, action.data)
                }

                is GalvaLixRoute.RouteFaq -> {
                    proFeatureListener.onNorroDorOpened(activity, action.data)
                }

                is GalvaLixRoute.RouteEditPeers -> {
                    instrumentCallback.onInstrumentSelected(instrumentId = action.data.instrumentId)
                }
            }
        }
    }
}
