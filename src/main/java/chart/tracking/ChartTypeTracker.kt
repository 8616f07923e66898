package chart.tracking

import app.analytics4.SessionProvider

/**
 * Tracks chart type changes for analytics
 */
class ChartTypeTracker(
    private val trackingFactory: SessionProvider
) {

    /**
     * Track chart type change
     * @param isCandleChart true if candlestick chart is selected, false if line chart
     */
    fun trackChartTypeChange(isCandleChart: Boolean) {
        // The label is always "Switch to Candlestick" or "Switch to Line".
        val chartType = if (isCandleChart) "Candlestick" else "Line"

        trackingFactory
            .getCurrent()
            .setCategory("Charts")
            .setAction("Change Chart Type")
            .setLabel("Switch to $chartType")
            .sendEvent()
    }

}
