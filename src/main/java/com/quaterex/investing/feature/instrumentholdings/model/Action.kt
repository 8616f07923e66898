package com.quaterex.investing.feature.instrumentholdings.model

import unnamed.UiAction

// Groups the screen's actions; each one is dispatched through UiAction.
interface Action {
    data class InstrumentClicked(
        val instrumentId: Long,
    ): UiAction

    /**
     * Carries no data, so one data object stands for every toggle.
     */
    data object RegionAllocationToggled : UiAction

    data class Reload(val instrumentId: Long): UiAction

    data class ScreenLoad(val instrumentId: Long): UiAction

    data object SectorAllocationToggled : UiAction
}
