/*
 * Lists the analysis tab's actions: paging, refresh and reload signals that carry no data, and
 * clicks that carry article or instrument ids.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.model

sealed interface AnalysisAction {
    data object PageLoadRequested : AnalysisAction
    data object PageLoad : AnalysisAction
    data object Refresh : AnalysisAction
    data object ScreenLoad : AnalysisAction
    data object Reload : AnalysisAction
    data class ArticleClicked(val id: Long, val langId: Int) : AnalysisAction
    data class InstrumentClicked(val id: Long) : AnalysisAction
}
