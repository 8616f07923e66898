package app.events

import androidx.compose.runtime.Composable

interface QuoteListener {
    /**
     * Receives a quote update for one instrument.
     */
    @Composable
    fun onQuoteUpdated(
        instrumentId: Long,
        quoteType: Int
    )
}
