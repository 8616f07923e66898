/*
 * Sealed set of table-type actions: a default, a clear, and a selection carrying an OptionFilter.
 */
package app.ui.action

import app.options.OptionFilter

sealed interface TableTypeAction {
    object DefaultTableTypeAction : TableTypeAction

    object ClearTableTypeAction : TableTypeAction

    data class SelectTableTypeAction(val selectedType: OptionFilter) : TableTypeAction
}
