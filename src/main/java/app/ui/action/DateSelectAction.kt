/*
 * Sealed set of date-selection actions; only the selected action carries a date.
 */
package app.ui.action

import java.util.Date

sealed interface DateSelectAction {
    object DefaultDateSelectAction : DateSelectAction

    data class OnDateSelectedAction(val date: Date) : DateSelectAction
}
