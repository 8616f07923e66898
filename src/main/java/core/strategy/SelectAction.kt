/*
 * Selection commands; only SelectItem carries data, an Int id.
 */
package core.strategy

sealed interface SelectAction {
    object ClearSelection : SelectAction
    object DeselectAll : SelectAction
    data class SelectItem(val id: Int) : SelectAction
}
