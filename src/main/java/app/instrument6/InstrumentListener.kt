/*
 * Single-method callback receiving the numeric id of a chosen instrument.
 */
package app.instrument6

fun interface InstrumentListener {
    fun onInstrumentSelected(instrumentId: Long)
}
