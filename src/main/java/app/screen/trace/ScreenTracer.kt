/*
 * Times one screen creation with a tracker. startTrace creates and starts it; stopTrace stops and
 * clears it, so extra stops do nothing.
 */
package app.screen.trace

import tracking.Tracker2
import tracking.TrackerFactory

class ScreenTracer(private val appTraceFactory: TrackerFactory) {

    private var trace: Tracker2? = null

    fun startTrace() {
        val newTrace = appTraceFactory.createTracker(this, "onCreateView")
        newTrace.start()
        trace = newTrace
    }

    fun stopTrace() {
        trace?.stop()
        trace = null
    }
}
