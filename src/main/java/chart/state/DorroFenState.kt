/*
 * Chart screen state in which the loaded, error and unsupported cases all carry the instrument id.
 * Loading is a singleton without one, so a consumer cannot read an id while loading.
 */
package chart.state

import app.errorstate.ErrorType
import app.galvalix.model.GalvaLixChartModel

sealed interface DorroFenState {
    data class Loaded(
        val instrumentId: Long,
        val chartModel: GalvaLixChartModel,
        val isPro: Boolean,
    ) : DorroFenState
    data object Loading : DorroFenState
    data class Error(
        val type: ErrorType,
        val instrumentId: Long,
    ) : DorroFenState
    data class Unsupported(
        val instrumentId: Long,
        val isPro: Boolean,
    ) : DorroFenState
}
