/*
 * Renders SelbeRelScreen for the toggled contract, passing its id as instrumentId and the enabled
 * flag as shouldLoad.
 */
package app.ui.toggle

import androidx.compose.runtime.Composable
import app.callbacks3.ToggleListener
import instrument.contracts.ui.SelbeRelScreen

class ToggleRenderer : ToggleListener {
    @Composable
    override fun onToggle(contractId: Long, enabled: Boolean) {
        SelbeRelScreen(
            instrumentId = contractId,
            shouldLoad = enabled
        )
    }
}
