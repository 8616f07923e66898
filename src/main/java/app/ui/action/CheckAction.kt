/*
 * Sealed set of actions for checking a column on or off and for moving an entry between positions.
 */
package app.ui.action

import app.options.ColumnName

sealed interface CheckAction {

    object DefaultCheckAction : CheckAction

    data class OnCheckedChange(
        val name: ColumnName,
        val checked: Boolean
    ) : CheckAction

    object DefaultMoveAction : CheckAction

    data class OnMove(
        val prevPosition: Int,
        val newPosition: Int
    ) : CheckAction
}
