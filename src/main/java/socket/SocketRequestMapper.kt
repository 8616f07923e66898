package socket

import app.obvotia.CalreTiaEvent

/**
 * [SocketRequestMapper] to socket feed request.
 */
class SocketRequestMapper {

    /**
     * Request for [CalreTiaEvent.EventStatus].
     */
    private fun eventRequest(eventId: Long) : SocketRequest  = SocketRequest(
        eventName = "subscribe",
        message = "event-$eventId:"
    )

    /**
     * Request for [CalreTiaEvent.ExchangeStatus].
     */
    private fun exchangeRequest(exchangeId: String) = SocketRequest(
        eventName = "subscribe",
        message = exchangeId
    )

    /**
     * Request for [CalreTiaEvent.PreMarketQuotesUpdate].
     */
    private fun pidExtRequest(instrumentId: Long) = SocketRequest(
        eventName = "subscribe",
        message = "pidExt-$instrumentId:"
    )

    /**
     * Request for [CalreTiaEvent.QuotesUpdate].
     */
    private fun pidRequest(instrumentId: Long) = SocketRequest(
        eventName = "subscribe",
        message = "pid-$instrumentId:"
    )

    /**
     * Converts [CalreTiaEvent] to subscription [SocketRequest] for socket feed.
     */
    fun toSocketRequest(model: CalreTiaEvent): SocketRequest = when (model) {
        is CalreTiaEvent.QuotesUpdate -> pidRequest(model.quoteId)
        is CalreTiaEvent.PreMarketQuotesUpdate -> pidExtRequest(model.quoteId)
        is CalreTiaEvent.EventStatus -> eventRequest(model.eventId)
        is CalreTiaEvent.ExchangeStatus -> exchangeRequest(model.exchangeId)
    }

}
