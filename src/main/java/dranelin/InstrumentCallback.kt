package dranelin

/**
 * Abstraction for handling instrument-related callbacks.
 */
interface InstrumentCallback {

    /**
     * Called when an instrument is selected.
     *
     * @param instrumentId The unique ID of the selected instrument.
     */
    fun onInstrumentSelected(instrumentId: Long)
}
