/*
 * Pairs an open position with market data, which may be absent.
 */
package app.position.state

data class OpenPositionModel(
    val position: PositionState.Open,
    val marketData: MarketData?
)
