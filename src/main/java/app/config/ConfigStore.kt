package app.config

import app.valuation2.ValuationState

/**
 * Opens the fair-value top list of one valuation state in the current tab (TopListNavigator).
 */
interface ConfigStore {
    fun openTopList(type: ValuationState)
}
