package app.callbacks3

import androidx.compose.runtime.Composable

/**
 * A functional fun interface for handling toggle events.
 * This allows for a concise, lambda-based implementation.
 */
fun interface ToggleListener {

    /**
     * Handles a toggle for the given instrument.
     *
     * @param instrumentId The unique identifier for the instrument that was toggled.
     * @param isEnabled A boolean indicating the new state of the toggle (e.g., true for ON, false for OFF).
     */
    @Composable
    fun onToggle(instrumentId: Long, isEnabled: Boolean)
}
