/*
 * Hosts the info screen for one instrument id, taking the view model, term resolver and navigator
 * from Koin. One-shot navigation events are collected while the lifecycle is at least STARTED and
 * are mapped to navigator calls, some of which need the hosting Activity. Loading shows the
 * placeholder, and Success shows InstrumentBody with the view model's onAction as its callback.
 * Any other state renders nothing.
 */
package app.instrument.ui4

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.fairvalue.state.InstrumentNavigationEvent
import app.fairvalue.state.LoadState
import app.instrument.navigation2.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.content.TermResolver
import instrument.info.viewmodel.InstrumentInfoViewModel

@Composable
public fun InstrumentInfo(
    id: Long,
) {
    val viewModel = koinViewModel<InstrumentInfoViewModel>()
    val termProvider: TermResolver = koinInject()
    val navigator: InstrumentNavigator = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The composition's context must itself be an Activity, since any other context makes this
    // cast throw.
    val activity = LocalContext.current as Activity
    // Keyed on id, so a changed id cancels the old collector and starts a new one.
    LaunchedEffect(id) {
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .collect { event ->
                when (event) {
                    InstrumentNavigationEvent.OpenAddEarningAlert -> navigator.openEarningsAlerts(activity)
                    is InstrumentNavigationEvent.OpenDeepLink -> navigator.openDeepLink(event.deepLink)
                    is InstrumentNavigationEvent.OpenEarningsTab -> navigator.openPagerTab()
                    is InstrumentNavigationEvent.OpenShare -> navigator.shareInstrument(activity, event.data)
                }
            }
    }

    // loadInfo runs on every resume, not just the first composition, and again whenever id
    // changes.
    LifecycleResumeEffect(id) {
        viewModel.loadInfo(id)
        // Nothing to release when the screen pauses or leaves composition.
        onPauseOrDispose { }
    }

    val stateObj by viewModel.uiState.collectAsStateWithLifecycle()
    when (val state = stateObj) {
        is LoadState.Loading ->
            InstrumentInfoPlaceholder()

        is LoadState.Success ->
            InstrumentBody(
                instrument = state.instrument,
                termProvider = termProvider,
                onAction = viewModel::onAction,
            )

        else -> {}
    }
}
