/*
 * Update events keyed by numeric quote, pre-market quote or event ids, or by a string exchange id.
 */
package app.obvotia

sealed interface CalreTiaEvent {
    data class QuotesUpdate(val quoteId: Long) : CalreTiaEvent
    data class PreMarketQuotesUpdate(val quoteId: Long) : CalreTiaEvent
    data class EventStatus(val eventId: Long) : CalreTiaEvent
    data class ExchangeStatus(val exchangeId: String) : CalreTiaEvent
}
