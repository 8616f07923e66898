package dranelin

import B.x_2
import observeCloseEvent.TradeActionMapper

interface InstrumentActionFactory {
    /**
     * Returns the action as an x_2 receiver lambda instead of running it.
     */
    fun createInstrumentAction(
        instrumentId: Long,
        action: String,
        isSelected: String,
        tradableAction: TradeActionMapper?,
        position: Int
    ): x_2.() -> Unit
}
