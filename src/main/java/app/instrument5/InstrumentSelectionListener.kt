/*
 * Callback that receives a selected instrument ID and whether the selection came from an overview.
 */
package app.instrument5

interface InstrumentSelectionListener {
    fun onInstrumentSelected(instrumentID: Long, isFromOverview: Boolean)
}
