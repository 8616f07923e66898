/*
 * Names the inputs this screen handles: exchange and quote live-data updates, an instrument click
 * by its id, a reload and the first screen load.
 */
package com.quaterex.investing.feature.markets.belvavo.model

import app.livedata.ExchangeLiveData as ExchangeData
import app.livedata.QuoteLiveData as SocketData

internal interface BelvaVoAction {
    data class ExchangeUpdate(val data: ExchangeData)

    data class InstrumentClicked(val instrumentId: Long)

    data object Reload

    data object ScreenLoad

    data class SocketUpdate(val data: SocketData)
}
