package app.stocks.ui

import app.stocks.ScreenVmEffect
import fairvalue.navigation2.FairValueNavigator
import kotlinx.coroutines.flow.FlowCollector
import markets.stocks.StocksViewModel

/**
 * Turns view-model effects into navigation calls, except SubscribeToSocket, which is passed back
 * to the view model.
 */
internal class StocksEffectCollector(
    private val navigator: FairValueNavigator,
    private val viewModel: StocksViewModel,
) : FlowCollector<ScreenVmEffect> {
    override suspend fun emit(value: ScreenVmEffect) {
        when (value) {
            is ScreenVmEffect.OpenInstrument -> navigator.openInstrument(value.id)
            // Subscription happens only when this effect arrives while events are being collected.
            ScreenVmEffect.SubscribeToSocket -> viewModel.subscribeToData()
            is ScreenVmEffect.OpenSection -> navigator.openStocksTopList(value.section)
            is ScreenVmEffect.OpenProSection -> navigator.openFairValueTopList(value.section)
            is ScreenVmEffect.OpenFairValueEvent -> navigator.openFairValue(
                instrumentPk = value.instrumentPk,
                price = value.price
            )
            ScreenVmEffect.OpenProLp -> navigator.openLandingPage()
        }
    }
}
