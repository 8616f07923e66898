/*
 * Screen actions: load or reload data for one instrument id, or a header click.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.model

sealed interface ScreenAction {
    data class LoadScreenData(val instrumentId: Long) : ScreenAction
    data class ReloadData(val instrumentId: Long) : ScreenAction
    data object HeaderClick: ScreenAction
}
