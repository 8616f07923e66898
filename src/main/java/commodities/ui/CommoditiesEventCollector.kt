/*
 * Acts as the flow collector for the view model's one-off market actions. Opening an instrument
 * goes to the instrument navigator, while a socket-subscribe request calls back into the view
 * model's subscribe.
 */
package commodities.ui

import app.market.mvi.MarketAction
import commodities.CommoditiesViewModel
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector

class CommoditiesEventCollector(
    private val viewModel: CommoditiesViewModel,
    private val instrumentNavigator: InstrumentNavigator
) : FlowCollector<MarketAction> {

    override suspend fun emit(value: MarketAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(action: MarketAction) {
        when (action) {
            is MarketAction.OpenInstrument -> instrumentNavigator.showInstrument(action.instrumentId)
            MarketAction.SubscribeToSocket -> viewModel.subscribe()
        }
    }
}
