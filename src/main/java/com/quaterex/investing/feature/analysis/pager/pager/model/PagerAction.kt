/*
 * Sealed pager actions: load or reload with optional screen id and entry point, or a tab change.
 */
package com.quaterex.investing.feature.analysis.pager.pager.model

internal sealed interface PagerAction {
    data class ScreenLoad(val screenId: Int?, val entryPoint: String?) : PagerAction
    data class Reload(val screenId: Int?, val entryPoint: String?) : PagerAction
    data class TabChanged(val tab: Tab) : PagerAction
}
