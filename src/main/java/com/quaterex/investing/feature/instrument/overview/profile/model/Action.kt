/*
 * Closed set of events for the instrument profile screen; loading the screen and clicking the full
 * profile both carry the instrument id.
 */
package com.quaterex.investing.feature.instrument.overview.profile.model

sealed interface Action {

    data class ScreenLoad(val instrumentId: Long) : Action

    data object SectorClicked : Action

    data object IndustryClicked : Action

    data class FullProfileClick(val instrumentId: Long) : Action
}
