package com.quaterex.investing.data.events

/**
 * Posted on the event bus when an exchange opens or closes: the ids of the quotes it lists (as
 * text) and whether it is open now.
 */
class QuoteClockEvent(
    @JvmField val quoteIds: List<String>,
    @JvmField val isOpen: Boolean,
)
