package app.analytics.flush

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

/**
 * Only shouldFlush must be implemented; the other members default to no-ops.
 */
interface FlushPolicy {
    /**
     * Registers the analytics instance with the flush policy.
     *
     * @param analytics the analytics instance the policy works for
     */
    fun register(analytics: Analytics) { }

    /**
     * Check if it should perform a flush
     */
    fun shouldFlush(): Boolean

    /**
     * Record the event.
     */
    fun onEvent(event: BaseEvent) { }

    /**
     * Stops any flushing the policy has scheduled.
     */
    fun flush() { }

    /**
     * Reset the policy's state
     */
    fun reset() { }
}
