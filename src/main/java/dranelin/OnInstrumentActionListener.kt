package dranelin

import observeCloseEvent.TradeActionMapper

interface OnInstrumentActionListener {
    /**
     * tradableAction is nullable, so implementations must handle a missing action.
     */
    fun onInstrumentAction(instrumentId: Long, isExtended: Boolean, tradableAction: TradeActionMapper?, position: Int)
}
