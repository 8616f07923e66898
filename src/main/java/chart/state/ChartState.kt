/*
 * Screen state for a chart: loading, an error with its type, unsupported, or loaded with a model,
 * pro flag and tooltip visibility.
 */
package chart.state

import app.errorstate.ErrorType
import app.galvalix.model.GalvaLixChartModel

sealed interface ChartState {
    data object Loading : ChartState
    /**
     * The tooltip starts hidden unless a caller sets it.
     */
    data class Loaded(
        val chartModel: GalvaLixChartModel,
        val isPro: Boolean,
        val isTooltipVisible: Boolean = false,
    ) : ChartState
    data class Error(val type: ErrorType) : ChartState
    data object Unsupported : ChartState
}
