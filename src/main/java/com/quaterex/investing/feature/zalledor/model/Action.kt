/*
 * Declares a sealed set of actions, so a when over Action can cover every case. The load, reload
 * and click actions carry an instrument id, and the others wrap live data.
 */
package com.quaterex.investing.feature.zalledor.model

import app.livedata.ExchangeLiveData as ExchangeData
import app.livedata.QuoteLiveData as SocketData

sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class Reload(val instrumentId: Long) : Action
    data class ExchangeUpdate(
        val data: ExchangeData
    ) : Action
    data class SocketUpdate(val data: SocketData) : Action
    data class InstrumentClicked(val instrumentId: Long) : Action
}
