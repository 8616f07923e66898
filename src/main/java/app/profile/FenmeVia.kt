/*
 * Renders the instrument profile screen by wiring ProfileViewModel's state and one-shot effects
 * into Compose. A load is sent only when screenLoad is true, and both effects are keyed on
 * instrumentId. Effects are collected only while the lifecycle is active and handed to
 * EventCollector, which reports OpenZennoTec effects to analytics. The collected uiState picks one
 * of four views: a loading banner, an empty state, the profile content, or an error screen whose
 * retry sends Reload for the same instrument.
 */
package app.profile

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.error.ErrorScreen
import app.profile.viewmodel.ProfileViewModel
import app.ui4.StatusBanner
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun FenmeVia(
    instrumentId: Long,
    screenLoad: Boolean,
) {
    val viewModel: ProfileViewModel = koinViewModel()
    val tracker: AnalyticsTracker = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The if wraps the effect, so the load is sent on entering composition or on an instrumentId
    // change only while screenLoad is true; while it is false, no ScreenLoad is sent.
    if (screenLoad) {
        LaunchedEffect(instrumentId) {
            viewModel.onAction(ProfileEvent.ScreenLoad(instrumentId))
        }
    }
    // Restarting on each instrumentId cancels the previous collector, so one effect is never
    // reported twice by stale and fresh collectors.
    LaunchedEffect(instrumentId) {
        viewModel.effects.flowWithLifecycle(lifecycle).collect(EventCollector(tracker))
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    when (val state = uiState) {
        ProfileState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxWidth())
        }

        is ProfileState.NoData -> {
            EmptyState()
        }

        is ProfileState.Success -> ProfileContent(
            data = state.data,
            onAction = viewModel::onAction
        )

        is ProfileState.Error ->
            ErrorScreen(
                errorType = state.errorType,
                { viewModel.onAction(ProfileEvent.Reload(instrumentId)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
    }
}

/**
 * Turns each OpenZennoTec effect into one analytics bundle.
 */
private class EventCollector(private val analytics: AnalyticsTracker) : FlowCollector<ScreenerEvent> {

    override suspend fun emit(value: ScreenerEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: ScreenerEvent) {
        when (event) {
            is ScreenerEvent.OpenZennoTec -> {
                // Every bundle carries the from_instrument_profile flag alongside the effect's own
                // key/value pair.
                val bundle = bundleOf(
                    "from_instrument_profile" to true,
                    event.key to event.value
                )
                analytics.open(bundle)
            }
        }
    }
}
