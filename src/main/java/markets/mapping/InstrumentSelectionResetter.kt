/*
 * Returns a new list in the same order in which every instrument with the given id gets a
 * transparent blink color. Other items are reused as they are. If no id matches, the contents are
 * unchanged.
 */
package markets.mapping

import instrument.model.InstrumentDataModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Clears the blink color of the instrument with the given id.
class InstrumentSelectionResetter {
    fun resetInstrument(
        instruments: ImmutableList<InstrumentDataModel>,
        instrumentId: Long,
    ): ImmutableList<InstrumentDataModel> =
        instruments
            .map { instrument ->
                if (instrument.id == instrumentId) {
                    instrument.copy(blinkColorResId = android.R.color.transparent)
                } else {
                    instrument
                }
            }.toImmutableList()
}
