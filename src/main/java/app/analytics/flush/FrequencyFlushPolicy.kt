/*
 * Flushes on a timer rather than per event: registering starts a coroutine that flushes, waits the
 * interval and repeats, and flush() cancels that loop.
 */
package app.analytics.flush

import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FrequencyFlushPolicy(
    val flushIntervalInMillis: Long
) : FlushPolicy {

    private var job: Job? = null
    /**
     * Keeps a second register call from launching another loop; cancelling clears it so
     * registering can start again.
     */
    private var scheduled = false

    override fun register(analytics: Analytics) {
        if (!scheduled) {
            scheduled = true
            job = analytics.analyticsScope.launch(analytics.fileIODispatcher) {
                // With a zero or negative interval the job ends at once without flushing.
                if (flushIntervalInMillis > 0) {
                    while (this.isActive) {
                        analytics.flush()
                        delay(flushIntervalInMillis)
                    }
                }
            }
        }
    }

    override fun shouldFlush(): Boolean = false

    override fun flush() {
        if (scheduled) {
            scheduled = false
            job?.cancel()
        }
    }
}
