/*
 * Implements the chart update callback by rendering the tab screen for the given instrument ID and
 * checked flag.
 */
package app.instrument.toggle

import app.dorrofen.DorroFenTabScreen
import androidx.compose.runtime.Composable
import chart.hints.ChartUpdateListener

class BooleanToggleView : ChartUpdateListener {
    @Composable
    override fun onUpdate(
        instrumentId: Long,
        checked: Boolean,
    ) {
        DorroFenTabScreen(instrumentId, checked)
    }
}
