/*
 * Represents the exclusive outcomes of loading a GalvaLixMetricsModel: still loading, failed, or
 * loaded.
 */
package app.galvalix.model

import app.actions2.GalvaLixMetricsModel
import app.errorstate.ErrorType

sealed interface MetricsState {

    data object Loading : MetricsState

    /**
     * The error records the instrument, metric key and axis that the failed request was for.
     */
    data class Error(
        val instrumentId: Long,
        val metricKey: String,
        val axisType: AxisType,
        val errorType: ErrorType
    ) : MetricsState

    data class Success(val metricsModel: GalvaLixMetricsModel) : MetricsState
}
