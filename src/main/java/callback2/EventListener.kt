package callback2

import V.m_2

interface EventListener {

    /**
     * event may be null, so implementations must handle a missing event.
     */
    fun onEvent(
        receivedAt: Long,
        alreadyPublished: Boolean,
        event: m_2?,
        timestamp: Int
    )
}
