/*
 * Lists the events a stock valuation screen can send to the code that handles them: data objects
 * with no arguments for loading, reload and button clicks, and data classes that carry the
 * instrument, id, quote update or valuation type each event needs.
 */
package com.quaterex.investing.feature.stock.valuation.model

import unnamed.InstrumentModel
import app.livedata.QuoteLiveData
import unnamed.ValuationType

sealed interface ScreenAction {

    data object ScreenLoad : ScreenAction

    data object OnReloadClick : ScreenAction

    data object OnViewAllClicked : ScreenAction

    data object OnUnlockAllClicked : ScreenAction

    /**
     * Keys and values are untyped, so handlers have to cast them before use.
     */
    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : ScreenAction

    data class UpdateInstrument(val result: Any) : ScreenAction

    data class InstrumentClicked(val id: Long) : ScreenAction

    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : ScreenAction

    data class ValuationTypeSelected(val type: ValuationType) : ScreenAction

    data class FairValueClicked(val model: InstrumentModel) : ScreenAction

    data class AddToWatchlistClicked(val model: InstrumentModel) : ScreenAction
}
