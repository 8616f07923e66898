/*
 * Sealed set of date-navigation actions; the next and previous clicks each carry a selected date.
 */
package app.ui.action

import java.util.Date

sealed interface DateNavigationAction {

    object DefaultDateNavAction : DateNavigationAction

    data class NextDateClick(val selectedDate: Date) : DateNavigationAction

    data class PreviousDateClick(val selectedDate: Date) : DateNavigationAction

}
