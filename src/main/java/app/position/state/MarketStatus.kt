/*
 * Market session kinds, where anything other than pre-market or after-market counts as OTHER.
 */
package app.position.state

enum class MarketStatus {
    PRE,
    AFTER,
    OTHER
}
