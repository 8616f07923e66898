package dranelin

import androidx.compose.runtime.Composable

interface OnInstrumentActionListener {
    /**
     * Composable content for the instrument's action.
     */
    @Composable
    fun onInstrumentAction(instrumentId: Long, isExtended: Boolean)
}
