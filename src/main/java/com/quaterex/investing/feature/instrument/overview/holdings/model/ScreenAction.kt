/*
 * Closed set of holdings actions; loading and reloading each carry an instrument id, while
 * HeaderClick carries nothing.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.model

internal sealed interface ScreenAction {

    data class LoadScreenData(val instrumentId: Long) : ScreenAction

    data class ReloadData(val instrumentId: Long) : ScreenAction

    data object HeaderClick: ScreenAction
}
