package app.listeners

import V.m_2

interface ChartStateListener {
    /**
     * Reports a chart visibility change for one instrument; bitmask may be null.
     */
    fun onChartStateChanged(
        instrumentId: Long,
        isVisible: Boolean,
        bitmask: m_2?,
        flags: Int,
    )
}
