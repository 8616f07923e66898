package app.analysis.state

import analysis.pager.model.PagerItem
import app.errorstate.ErrorType

/** The analysis pager's screen: loading, its tabs, or the error with the screen and entry point to retry. */
sealed interface ContentState {
    data object Loading : ContentState
    data class Loaded(val data: PagerItem) : ContentState
    data class Error(val errorType: ErrorType, val id: Int?, val url: String?) : ContentState
}
