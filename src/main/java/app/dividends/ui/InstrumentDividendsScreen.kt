/*
 * Builds the dividends screen from a Koin-provided view model by rendering its collected state and
 * sending actions back to it. While the screen is visible it requests an initial load for the
 * instrument. View-model effects are collected separately and shown as snackbar messages, but only
 * while the lifecycle is at least started.
 */
package app.dividends.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.overview.dividends.DividendsIntent as DividendsAction
import app.snackbar.SnackbarHost
import common.experiments.StringResourceProvider
import dividends.viewmodel2.DividendsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
@Suppress("UNUSED")
/**
 * Root screen of Dividends, acting as Entry Point
 */
fun InstrumentDividendsScreen(
    instrumentId: Long,
    isVisible: Boolean,
) {
    val viewModel: DividendsViewModel = koinViewModel()
    val state by viewModel.getState().collectAsStateWithLifecycle()

    // The effect sits inside this branch, so it leaves composition when isVisible turns false and
    // relaunches when it turns true again. The initial load is therefore re-sent on each return to
    // visibility and on each new instrumentId while visible.
    if (isVisible) {
        LaunchedEffect(instrumentId) {
            viewModel.onAction(DividendsAction.InitialLoad(instrumentId))
        }
    }

    observeEvents(viewModel)

    Content(state = state, onAction = viewModel::onAction)
}

/**
 * Shows the view model's message effects in the snackbar while the lifecycle is started.
 */
@Composable
private fun observeEvents(viewModel: DividendsViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val stringProvider: StringResourceProvider = koinInject()
    val snackbar: SnackbarHost = koinInject()

    // Keyed on a constant, so collection starts once when this composable enters composition,
    // survives recomposition, and is cancelled only when it leaves.
    LaunchedEffect(true) {
        viewModel.getEffects()
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(ObserveEventsCollector(snackbar, stringProvider))
    }
}
