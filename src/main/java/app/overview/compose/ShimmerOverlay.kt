/*
 * Implements ChartStateListener as a composable that renders InstrumentNewsScreen for the given
 * instrument, passing isCompose through as loadOnLaunch.
 */
package app.overview.compose

import androidx.compose.runtime.Composable
import app.listeners.ChartStateListener
import app.lists.InstrumentNewsScreen

class ShimmerOverlay : ChartStateListener {

    @Composable
    override fun onChartStateChanged(
        instrumentId: Long,
        isCompose: Boolean,
    ) {
        InstrumentNewsScreen(instrumentId = instrumentId, loadOnLaunch = isCompose)
    }
}
