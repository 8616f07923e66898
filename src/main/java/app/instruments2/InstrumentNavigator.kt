/*
 * Composable contract that shows or hides an instrument sheet by id, with a bottom-sheet flag.
 */
package app.instruments2

import androidx.compose.runtime.Composable

interface InstrumentNavigator {
    @Composable
    fun showInstrumentSheet(
        instrumentId: Long,
        closeBottomSheet: Boolean
    )

    @Composable
    fun hideInstrumentSheet(
        instrumentId: Long,
        closeBottomSheet: Boolean
    )
}
