package app.market.mvi

/**
 * Actions for the market screen.
 */
sealed interface MarketAction {
    /**
     * Carries the same Long id that instrument events use.
     */
    data class OpenInstrument(val instrumentId: Long) : MarketAction
    data object SubscribeToSocket : MarketAction
}
