/*
 * Connects SelbeRelViewModel to ContractsContent. It can trigger the initial load, collects state
 * with lifecycle awareness and passes onAction down for user actions. Effects are drained into
 * ContractsEventSink.
 */
package instrument.contracts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import instrument.contracts.viewmodel.SelbeRelViewModel
import instrument.state.InstrumentLoadCommand as ContractsAction
import org.koin.androidx.compose.koinViewModel

@Composable
fun SelbeRelScreen(
    instrumentId: Long,
    shouldLoad: Boolean
) {
    val contractsViewModel = koinViewModel<SelbeRelViewModel>()
    if (shouldLoad) {
        // The effect is keyed on instrumentId, so a new id, or shouldLoad turning true, starts the
        // initial load again.
        LaunchedEffect(instrumentId) {
            contractsViewModel.onAction(ContractsAction.InitialLoad(instrumentId))
        }
    }
    observeEvents(contractsViewModel)
    ContractsContent(
        contractsViewModel.state.collectAsStateWithLifecycle().value,
        contractsViewModel::onAction
    )
}

@Composable
private fun observeEvents(viewModel: SelbeRelViewModel) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(true) {
        // flowWithLifecycle collects effects only while the lifecycle is at least STARTED, and the
        // sink ignores them.
        viewModel.effects.flowWithLifecycle(lifecycle).collect(ContractsEventSink)
    }
}
