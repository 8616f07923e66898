/*
 * Lists the actions the bonds screen handles: load, reload, live quote and exchange updates, and a
 * click on an instrument id.
 */
package com.quaterex.investing.feature.markets.bonds.model

import app.livedata.ExchangeLiveData as ExchangeData
import app.livedata.QuoteLiveData as SocketData

sealed interface BondsAction {
    data object ScreenLoad : BondsAction
    data object Reload : BondsAction
    data class SocketUpdate(val data: SocketData) : BondsAction
    data class ExchangeUpdate(val data: ExchangeData) : BondsAction
    data class InstrumentClicked(val instrumentId: Long) : BondsAction
}
