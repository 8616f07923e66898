/*
 * Loading states for selector items; the interface is not sealed, so when expressions over it need
 * an else branch.
 */
package app.table.state

import app.options.SelectorItem

interface ViewState {
    object Idle : ViewState

    object Loading : ViewState

    data class Loaded(val items: List<SelectorItem>) : ViewState

    object Failed : ViewState
}
