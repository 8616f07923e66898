/*
 * Counts events since the last reset and asks for a flush once the count reaches the threshold.
 */
package app.analytics.flush

import com.segment.analytics.kotlin.core.BaseEvent

class CountFlushPolicy(flushAt: Int) : FlushPolicy {
    /**
     * A zero or negative threshold falls back to 20.
     */
    private val flushAt = flushAt.takeIf { it > 0 } ?: 20

    private var eventCount = 0

    override fun onEvent(event: BaseEvent) {
        eventCount += 1
    }

    override fun shouldFlush(): Boolean {
        return eventCount >= flushAt
    }

    override fun reset() {
        eventCount = 0
    }
}
