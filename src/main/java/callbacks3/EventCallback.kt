package callbacks3

import V.m_2

interface EventCallback {
    /**
     * Implementations must accept a null event.
     */
    fun onEvent(timestamp: Long, event: m_2?, sequence: Int)
}
