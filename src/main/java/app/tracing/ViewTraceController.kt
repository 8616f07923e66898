/*
 * Wraps a single trace labeled onCreateView: startViewTrace creates and starts it, and
 * stopViewTrace stops it and clears the field.
 */
package app.tracing

import tracking.Tracker2 as AppTrace
import tracking.TrackerFactory

class ViewTraceController(
    private val appTraceFactory: TrackerFactory
) {

    private var viewTrace: AppTrace? = null

    fun startViewTrace() {
        val trace = appTraceFactory.createTracker(this, "onCreateView")
        trace.start()
        viewTrace = trace
    }

    fun stopViewTrace() {
        // Does nothing when no trace was started.
        viewTrace?.stop()
        viewTrace = null
    }
}
