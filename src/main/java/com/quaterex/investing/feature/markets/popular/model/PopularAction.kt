/*
 * Groups the action types for the popular markets feature: exchange and quote live-data updates, a
 * click on an instrument by its id, a reload and the screen load.
 */
package com.quaterex.investing.feature.markets.popular.model

import app.livedata.ExchangeLiveData as ExchangeUpdateData
import app.livedata.QuoteLiveData as SocketUpdateData

internal interface PopularAction {

    data class ExchangeUpdate(val data: ExchangeUpdateData)

    data class InstrumentClicked(val instrumentId: Long)

    data object Reload

    data object ScreenLoad

    data class SocketUpdate(val data: SocketUpdateData)
}
