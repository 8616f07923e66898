/*
 * Routes commands from the bonds view model's effect flow. A socket subscription request calls
 * back into the view model, and an open-instrument command passes its instrument id to the
 * navigator. Each command is handled inside emit, so the next one waits until the current one
 * finishes.
 */
package bonds

import app.broker.model.BrokerCommand
import bonds2.BondsViewModel
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector

/** Handles the one-off commands emitted by the bonds view model. */
internal class EventCollector(
    private val viewModel: BondsViewModel,
    private val navigator: InstrumentNavigator,
) : FlowCollector<BrokerCommand> {
    override suspend fun emit(value: BrokerCommand) {
        handleEvent(value)
    }

    private suspend fun handleEvent(command: BrokerCommand) {
        when (command) {
            BrokerCommand.SubscribeToSocket -> viewModel.subscribe()
            is BrokerCommand.OpenInstrument -> navigator.showInstrument(command.instrumentId)
        }
    }
}
