package chart

import app.analytics4.SessionProvider
import instrument.holdings2.Instrument
import welbevio.FairValueScore

/**
 * Tracks the opening of an instrument's full-screen chart for analytics.
 */
class ChartInteractor(
    private val trackingFactory: SessionProvider
) {

    /**
     * The label is the instrument's symbol; the country, the chart's origin and the fair-value
     * score go into custom dimensions when known.
     */
    fun trackChartOpened(instrument: Instrument, countryName: String?, isFromOverview: Boolean, fairValueScore: FairValueScore?) {
        trackingFactory
            .getCurrent()
            .setCategory("Charts")
            .setAction("Chart Opened")
            .setLabel(instrument.pairSymbol)
            .addCustomDimension(1, countryName)
            .addCustomDimension(2, if (isFromOverview) "overview" else "chart")
            .addCustomDimension(3, fairValueScore?.toString())
            .sendEvent()
    }
}
