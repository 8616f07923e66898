/*
 * Declares the markets tab's actions as data types implementing InstrumentMarketsAction, covering
 * load, reload, currency choice and live quote updates.
 */
package com.quaterex.investing.feature.melterio.model

import unnamed.InstrumentMarketsAction
import app.livedata.QuoteLiveData as SocketData

// Groups the actions of the instrument markets tab.
object Action {

    data object CurrenciesDialogDismissed : InstrumentMarketsAction

    data object CurrencyChooserClicked : InstrumentMarketsAction

    data class CurrencySearchTyped(val searchKeyword: String) : InstrumentMarketsAction

    data class CurrencySelected(val currencyId: Int) : InstrumentMarketsAction

    data class InstrumentClicked(val instrumentId: Long) : InstrumentMarketsAction

    data object Reload : InstrumentMarketsAction

    /**
     * currencyId is nullable, so the screen can load without a chosen currency.
     */
    data class ScreenLoad(
        val instrumentId: Long,
        val currencyId: Int?,
    ) : InstrumentMarketsAction

    /**
     * SocketData is an import alias of QuoteLiveData.
     */
    data class SocketUpdate(val data: SocketData) : InstrumentMarketsAction
}
