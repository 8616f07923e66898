package app.listeners

import B.x_2
import V.m_2

interface ChartActionFactory {
    /**
     * Returns a receiver lambda to run on an x_2; bitmask may be null.
     */
    fun createChartAction(
        instrumentId: Long,
        name: String,
        symbol: String,
        bitmask: m_2?,
        flags: Int,
    ): x_2.() -> Unit
}
