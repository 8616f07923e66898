package app.events

import V.m_2

interface QuoteListener {
    /**
     * Receives a quote update for one instrument; bitmask may be null.
     */
    fun onQuoteUpdated(
        instrumentId: Long,
        quoteType: Int,
        bitmask: m_2?,
        flags: Int,
    )
}
