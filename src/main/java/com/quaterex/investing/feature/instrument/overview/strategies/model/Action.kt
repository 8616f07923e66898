/*
 * A closed set of actions that a when can match exhaustively; the two click actions carry a
 * strategy id string, and the other two carry no data.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.model

sealed interface Action {
    data object ScreenLoad : Action
    data class StrategyClicked(val strategyId: String) : Action
    data class ProUnlockClicked(val strategyId: String) : Action
    data object Reload : Action
}
