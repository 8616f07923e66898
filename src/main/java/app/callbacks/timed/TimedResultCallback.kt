package app.callbacks.timed

import V.m_2

/**
 * Result callback that also carries a timestamp
 */
interface TimedResultCallback {
    /**
     * Not a subtype of ResultCallback, so it cannot stand in for one.
     */
    fun onResult(timestamp: Long, result: Boolean, action: m_2?, delta: Int)
}
