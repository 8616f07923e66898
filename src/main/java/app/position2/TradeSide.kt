/*
 * Two-value enum that gives the direction of a trade: buy or sell.
 */
package app.position2

enum class TradeSide {
    BUY, SELL
}
