/*
 * Turns each effect emitted by the stocks view model into an action. Every open effect becomes a
 * navigator call with its id, section or price, while the socket-subscribe effect calls back into
 * the view model itself.
 */
package app.stocks.ui

import app.stocks.InstrumentAction as ScreenVmEffect
import navigation.FairValueNavigator
import kotlinx.coroutines.flow.FlowCollector
import markets.stocks.StocksViewModel

internal class StocksEffectCollector(
    private val navigator: FairValueNavigator,
    private val viewModel: StocksViewModel,
) : FlowCollector<ScreenVmEffect> {
    override suspend fun emit(value: ScreenVmEffect) {
        when (value) {
            is ScreenVmEffect.OpenInstrument -> navigator.openInstrument(value.instrumentId)
            // This effect has no payload, so it is matched by equality rather than by type.
            ScreenVmEffect.SubscribeToSocket -> viewModel.subscribeToData()
            is ScreenVmEffect.OpenSection -> navigator.openStocksTopList(value.section)
            is ScreenVmEffect.OpenProSection -> navigator.openFairValueTopList(value.section)
            is ScreenVmEffect.OpenFairValue -> navigator.openFairValue(
                instrumentId = value.instrumentId,
                price = value.price
            )
            ScreenVmEffect.OpenProLp -> navigator.openLandingPage()
        }
    }
}
