/*
 * Lists the actions a histogram screen can receive as a sealed hierarchy of UiAction, so a when
 * over HistogramAction can cover every case; only InitHistogram, LoadHistogramData and
 * UpdateHistogramRange carry data.
 */
package com.quaterex.investing.feature.stock.screener.histogram.model

import unnamed.HistogramUiState
import unnamed.UiAction

sealed interface HistogramAction : UiAction {
    data class InitHistogram(val uiState: HistogramUiState) : HistogramAction
    data class LoadHistogramData(val uiState: HistogramUiState) : HistogramAction
    data object SearchTotalMatchedStocks : HistogramAction
    data object SubmitHistogramRange : HistogramAction
    data object DismissHistogramDialog : HistogramAction
    data class UpdateHistogramRange(val minIndex: Int, val maxIndex: Int) : HistogramAction
    data object FinalizeHistogramRange : HistogramAction
}
