/*
 * Implements the selection callback by rendering the dividends screen composable for the chosen
 * instrument id and active flag.
 */
package chart.style

import androidx.compose.runtime.Composable
import app.dividends.ui.InstrumentDividendsScreen
import selection.SelectionCallback

class ChartContentComposable : SelectionCallback {
    @Composable
    override fun onSelected(
        instrumentId: Long,
        isActive: Boolean,
    ) = InstrumentDividendsScreen(instrumentId, isActive)
}
