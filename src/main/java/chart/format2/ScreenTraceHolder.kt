/*
 * Keeps at most one tracker reference: startTrace creates and starts one named "onCreateView",
 * stopTrace stops it and clears the reference.
 */
package chart.format2

import tracking.Tracker2 as AppTrace
import tracking.TrackerFactory

class ScreenTraceHolder(
    private val appTraceFactory: TrackerFactory,
) {
    private var trace: AppTrace? = null

    fun startTrace() {
        trace = appTraceFactory.createTracker(this, "onCreateView")
            .also { it.start() }
    }

    fun stopTrace() {
        trace?.stop()
        trace = null
    }
}
