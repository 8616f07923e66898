/*
 * On each SocketUpdate, refreshes the price shown in the top app bar of a Loaded instrument screen
 * from the incoming QuoteLiveData. Every other part of the state is carried over unchanged by
 * copy.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.livedata.QuoteLiveData
import localization.Localizer
import app.mvi.Reducer
import app.obvoro.PriceColorMapper

class QuoteUpdateReducer(
    private val localizer: Localizer,
    private val priceChangeColorProvider: PriceColorMapper
) : Reducer<ScreenAction.SocketUpdate, InstrumentState.Loaded, ScreenAction, SideEffect> {

    override val actionClass = ScreenAction.SocketUpdate::class

    /**
     * Copies both topAppBarModel and its nested value and replaces only three things: lastValue,
     * formatted with the instrument's precision; the change text; and a colour chosen by
     * PriceColorMapper from changeValue.
     */
    private fun buildPriceState(
        state: InstrumentState.Loaded,
        quoteLiveData: QuoteLiveData
    ) = state.topAppBarModel.copy(
        value = state.topAppBarModel.value.copy(
            lastValue = localizer.formatValue(quoteLiveData.lastValue, state.instrument.precision),
            change = "${quoteLiveData.changePercentFormatted}",
            changeColorId = priceChangeColorProvider.colorForNumber(quoteLiveData.changeValue)
        )
    )

    override suspend fun process(action: ScreenAction.SocketUpdate, state: InstrumentState.Loaded): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> =
        Reducer.Result(
            state = state.copy(topAppBarModel = buildPriceState(state, action.quoteLiveData))
        )

}
