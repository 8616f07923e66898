/*
 * Times a span both as a Firebase Performance trace and as an Android systrace section, each named
 * from the subject's class and label; call start, then stop on the same thread.
 */
package app.analytics3

import app.util2.ExposedApi
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

@ExposedApi
class PerfTrace(
    private val subject: Any,
    private val label: String
) {
    private val trace: Trace? =
        FirebasePerformance.getInstance().newTrace("${subject::class.java.simpleName}:$label")

    fun start() {
        android.os.Trace.beginSection("TRC:${subject::class.java.simpleName}:$label")
        trace?.start()
    }

    fun stop() {
        trace?.stop()
        android.os.Trace.endSection()
    }
}
