/*
 * Models the technical-analysis screen as a sealed set of states: loading, no data, an error tied
 * to an instrument, or a loaded snapshot. The snapshot holds indicators, moving averages, pivot
 * points, their summaries, time-frame lists and an ad model, and because the interface is sealed,
 * a `when` over it must cover every case.
 */
package app.technical3

import app.errorstate.ErrorType
import app.technical.model.AdsDataModel
import app.technical.model.TechnicalDataModel
import app.technical.model.TechnicalIndicatorSummary
import app.technical.model.TechnicalIndicators
import app.technical.model.TechnicalMovingAverageSummary
import app.technical.model.TechnicalMovingAverages
import app.technical.model.TechnicalPivotPoints
import app.utils.ListUtils
import kotlinx.collections.immutable.ImmutableList

sealed interface TechnicalState {
    data object Loading : TechnicalState

    data object NoData : TechnicalState

    data class Error(
        val instrumentId: Long,
        val errorType: ErrorType,
    ) : TechnicalState

    /**
     * When activeTimeFrame is omitted, it takes the timeframe of the first entry in
     * technicalData.technicalData, so that list must be non-empty or `first()` throws. The dialog
     * time-frame list defaults to empty.
     */
    data class Loaded(
        val technicalData: TechnicalDataModel,
        /**
         * Flag to indicate whether the time frame chooser dialog is open or not
         */
        val isTimeChooserDialogOpen: Boolean = false,
        val activeTimeFrame: String = technicalData.technicalData.first().timeframe,
        val timeFramesForMainUi: ImmutableList<String>,
        val timeFramesForDialog: ImmutableList<String> = ListUtils.emptyImmutableList(),
        val tiList: List<TechnicalIndicators>,
        val tiSummary: TechnicalIndicatorSummary,
        val maList: List<TechnicalMovingAverages>,
        val maSummary: TechnicalMovingAverageSummary,
        val pivotsList: List<TechnicalPivotPoints>,
        val instrumentId: Long,
        val ad: AdsDataModel,
    ) : TechnicalState
}
