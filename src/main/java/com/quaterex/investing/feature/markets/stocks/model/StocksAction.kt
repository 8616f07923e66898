/*
 * Lists the actions of the stocks markets feature, each one a StocksAction, so a handler can
 * branch on the concrete type: live exchange and quote updates, clicks on sections, pro sections,
 * fair value and instruments, country changes, reloads, the screen load and clearing a pending
 * scroll position.
 */
package com.quaterex.investing.feature.markets.stocks.model

import unnamed.ExchangeUpdateData
import unnamed.InstrumentSection
import unnamed.MarketsSection
import unnamed.ProSection
import unnamed.SocketUpdateData
import unnamed.Stock
import unnamed.StocksSection

internal interface StocksAction {

    data object ClearScrollToPosition : StocksAction

    data class CountryChange(val countryId: Int) : StocksAction

    data class ExchangeUpdate(val data: ExchangeUpdateData) : StocksAction

    data class FairValueClicked(val section: ProSection, val stock: Stock) : StocksAction

    data class InstrumentClicked(
        val section: InstrumentSection,
        val instrumentId: Long,
        val locked: Boolean,
    ) : StocksAction

    data class ProSectionClicked(val section: ProSection) : StocksAction

    data object Reload : StocksAction

    /**
     * Both fields default to null, so ScreenLoad() is a load that names neither a country nor a
     * markets section.
     */
    data class ScreenLoad(
        val countryId: Int? = null,
        val marketsSection: MarketsSection? = null,
    ) : StocksAction

    data class SectionClicked(val section: StocksSection) : StocksAction

    data class SocketUpdate(val data: SocketUpdateData) : StocksAction
}
