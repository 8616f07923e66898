/*
 * Handles a country change by logging the selected market. It then returns the loading state with
 * a ScreenLoad for the new country.
 */
package app.reducers3

import app.markets3.MarketsAnalytics
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

internal class TrackingReducer(
    private val analytics: MarketsAnalytics,
) : Reducer<StockAction.CountryChange, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.CountryChange> =
        StockAction.CountryChange::class

    override suspend fun process(
        action: StockAction.CountryChange,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {
        // Tracking runs before the reload is requested, so it is logged even if the later load
        // fails.
        analytics.trackMarketSelected(action.countryId)

        // Passing countryId makes LoadStocksReducer use this id instead of the stored one. The new
        // id is not written to StockSectionCountryStore here.
        return UiState.LoadingState.toResult(
            StockAction.ScreenLoad(
                countryId = action.countryId
            )
        )
    }
}
