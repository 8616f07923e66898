/*
 * Times a labelled span with an Android system trace section and, outside debug mode, a Firebase
 * Performance trace named from the object's class and the label.
 */
package app.perf.trace

import com.google.firebase.perf.FirebasePerformance
import tracking.Tracker2

public class TraceImpl(
    private val obj: Any,
    private val label: String,
    private val isDebug: Boolean
) : Tracker2 {

    /**
     * The Firebase trace is created once at construction, so isDebug cannot change it later.
     */
    private val trace = if (!isDebug) {
        FirebasePerformance.getInstance().newTrace("${obj.javaClass.simpleName}:$label")
    } else {
        null
    }

    override fun start() {
        // beginSection and endSection pair per thread, so stop must run on the thread that called
        // start.
        android.os.Trace.beginSection("TRC:${obj.javaClass.simpleName}:$label")
        trace?.start()
    }

    override fun stop() {
        trace?.stop()
        android.os.Trace.endSection()
    }
}
