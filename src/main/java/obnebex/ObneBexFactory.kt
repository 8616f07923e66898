package obnebex

import B.x_2
import observeCloseEvent.TradeActionMapper

interface ObneBexFactory {

    /**
     * Returns a lambda with receiver, so nothing runs until it is invoked on an x_2.
     */
    fun createAction(
        id: Long,
        symbol: String,
        section: String,
        tradeActionMapper: TradeActionMapper?,
        flags: Int,
    ): x_2.() -> Unit
}
