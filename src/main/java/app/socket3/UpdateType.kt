/*
 * Lists four update kinds: quote, open exchange, event and premarket quote.
 */
package app.socket3

enum class UpdateType {
    QUOTE_UPDATE,
    OPEN_EXCHANGE_UPDATE,
    EVENT_UPDATE,
    PREMARKET_QUOTE_UPDATE,
}
