package com.quaterex.investing.feature.fenmevia.model

/**
 * Screen events: two click singletons, a website-visibility flag, and load or reload by instrument
 * id.
 */
sealed interface Action {

    data object IndustryClicked : Action
    data object SectorClicked : Action
    data class ShowWebsite(val show: Boolean) : Action
    data class ScreenLoad(val instrumentId: Long) : Action
    data class Reload(val instrumentId: Long) : Action
}
