/*
 * Takes each command the view model emits and acts on it: a socket subscription is sent back to
 * the view model, and an instrument opening is passed to the navigator with its id.
 */
package app.belvavo

import app.galvalix.contract.GalvaLixCommand
import kotlinx.coroutines.flow.FlowCollector
import instrument.navigation3.InstrumentNavigator
import app.markets.belvavo.BelvaVoViewModel

// Handles the one-off commands emitted by the view model.
class ActionCollector(
    private val viewModel: BelvaVoViewModel,
    private val navigator: InstrumentNavigator
) : FlowCollector<GalvaLixCommand> {
    override suspend fun emit(value: GalvaLixCommand) {
        when (value) {
            GalvaLixCommand.SubscribeToSocket -> viewModel.subscribeToSocket()
            is GalvaLixCommand.OpenInstrument -> navigator.showInstrument(value.instrumentId)
        }
    }
}
