package app.analysis.state

import analysis.pager.model.PagerItem

/** What the analysis pager's store handles: the screen's first load, its fetch, and a tab change. */
sealed interface AnalysisAction {
    data class ScreenInit(val id: Int?, val url: String?) : AnalysisAction
    data class ScreenLoad(val id: Int?, val url: String?) : AnalysisAction
    data class PagerItemUpdate(val item: PagerItem) : AnalysisAction
}
