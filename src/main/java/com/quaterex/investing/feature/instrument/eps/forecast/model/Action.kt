/*
 * Two UiAction values: a load carrying an instrument id, and a chart-unlock click.
 */
package com.quaterex.investing.feature.instrument.eps.forecast.model

import unnamed.UiAction

sealed interface Action : UiAction {

    data class Load(
        val instrumentId: Long
    ) : Action

    data object ClickOnEpsChartUnlock : Action
}
