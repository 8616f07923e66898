/*
 * Toggle commands: either nothing, or a switch to one ActiveType.
 */
package core.strategy

import app.daily.ActiveType

sealed interface ToggleAction {
    object ToggleNone : ToggleAction
    data class ToggleSwitch(val type: ActiveType) : ToggleAction
}
