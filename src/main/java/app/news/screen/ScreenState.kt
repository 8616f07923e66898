/*
 * News screen states: loading, an error with its type and optional tab, or success carrying the
 * pager data.
 */
package app.news.screen

import app.errorstate.ErrorType
import app.tabs.MainTab

sealed interface ScreenState {
    data object Loading : ScreenState

    data class Error(
        val type: ErrorType, val tab: MainTab?
    ) : ScreenState

    data class Success(val data: PagerData) : ScreenState
}
