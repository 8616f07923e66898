/*
 * Handles each command from the view model's effect flow in turn: a subscribe command makes the
 * view model observe the socket, and an open command navigates to the instrument with the carried
 * id. Because emit suspends, the next command waits until the current handler returns.
 */
package etfs.ui

import app.screen.events2.SocketCommand
import etfs.viewmodel.EtfsViewModel
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class EtfsFlowCollector(
    private val viewModel: EtfsViewModel,
    private val navigator: InstrumentNavigator
) : FlowCollector<SocketCommand> {

    override suspend fun emit(value: SocketCommand) {
        value.handleEvent()
    }

    private suspend fun SocketCommand.handleEvent() {
        when (val event = this) {
            SocketCommand.SubscribeToSocket -> {
                viewModel.observeSocket()
            }

            is SocketCommand.OpenInstrument -> {
                navigator.showInstrument(event.instrumentId)
            }
        }
    }
}
