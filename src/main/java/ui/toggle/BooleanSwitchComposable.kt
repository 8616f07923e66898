/*
 * Answers a result callback by drawing the holdings composable for the given id and flag, so it
 * runs inside composition.
 */
package ui.toggle

import androidx.compose.runtime.Composable
import app.holding.InstrumentHoldings
import callback.ResultCallback

class BooleanSwitchComposable : ResultCallback {
    @Composable
    override fun onResult(id: Long, value: Boolean) {
        InstrumentHoldings(instrumentId = id, loadScreen = value)
    }
}
