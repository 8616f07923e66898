/*
 * Sealed interface of screen actions. Because it is sealed, a when over it can cover every case
 * without an else branch. Most actions are payload-free objects. Others carry data: exchange or
 * quote updates, an instrument id, or a chosen sort option.
 */
package com.quaterex.investing.feature.trending.stocks.model

import app.livedata.ExchangeLiveData as ExchangeData
import app.livedata.QuoteLiveData as SocketData
import unnamed.SortOption

sealed interface ScreenAction {
    data object ScreenLoad : ScreenAction
    data object RefreshScreen : ScreenAction
    data object ViewPreMarketClicked : ScreenAction
    data object ClosePreMarketStripClicked : ScreenAction
    data class ExchangeUpdate(val data: ExchangeData) : ScreenAction
    data class SocketUpdate(val data: SocketData) : ScreenAction
    data object SortIconClicked : ScreenAction
    data object InfoIconClicked : ScreenAction
    data object SearchIconClicked : ScreenAction
    data class InstrumentClicked(val instrumentId: Long) : ScreenAction
    data object CloseSortDialog : ScreenAction
    data object CloseInfoDialog : ScreenAction
    data object Sort : ScreenAction
    data class SortOptionSelected(val sortOption: SortOption) : ScreenAction
}
