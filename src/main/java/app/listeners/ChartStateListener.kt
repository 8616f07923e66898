package app.listeners

import androidx.compose.runtime.Composable

interface ChartStateListener {
    /**
     * Reports a chart visibility change for one instrument.
     */
    @Composable
    fun onChartStateChanged(
        instrumentId: Long,
        isVisible: Boolean
    )
}
