/*
 * Implements InstrumentNavigator with two composables: showInstrumentSheet renders TorlaDex and
 * hideInstrumentSheet renders TorlaDexOverview, each forwarding instrumentId and isClickable
 * unchanged. Neither keeps state, so output depends only on the arguments and the method called.
 */
package app.overview.ui

import androidx.compose.runtime.Composable
import app.instruments2.InstrumentNavigator
import app.terminal.ui.TorlaDexOverview
import app.cylenix.TorlaDex

class OverlayRenderer : InstrumentNavigator  {

    @Composable
    public override fun showInstrumentSheet(
        instrumentId: Long,
        isClickable: Boolean,
    ) {
        TorlaDex(instrumentId, isClickable)
    }

    @Composable
    public override fun hideInstrumentSheet(
        instrumentId: Long,
        isClickable: Boolean,
    ) {
        TorlaDexOverview(instrumentId, isClickable)
    }
}
