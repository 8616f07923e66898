/*
 * Implements ActionListener so that an action on an instrument composes InstrumentAnalysisScreen,
 * passing both arguments through unchanged.
 */
package app.holdings.screen

import androidx.compose.runtime.Composable
import app.actions.ActionListener
import ui4.InstrumentAnalysisScreen

class HoldingsContent : ActionListener {
    @Composable
    override fun onAction(instrumentId: Long, instrumentName: Boolean) {
        InstrumentAnalysisScreen(instrumentId, instrumentName)
    }
}
