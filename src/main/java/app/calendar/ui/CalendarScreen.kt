/*
 * Shows the date-range dialog, a titled alert whose title and button labels come from the injected
 * TermResolver and whose body is renderTabs. Every button and content event goes out through the
 * single onAction callback, so the caller holds and updates all state.
 */
package app.calendar.ui

import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.historical.strings.HistoricalStrings
import app.ui4.AlertDialog
import calendar.action.CalendarAction
import instrument.calendar.CalendarValues
import org.koin.compose.koinInject

/**
 * Holds no state of its own. The buttons only send actions, so any difference between dismissing
 * and cancelling depends on how the receiver handles UpdateVisibilityStateDatesDialog with and
 * without an explicit false.
 */
@Composable
fun renderCalendar(
    calendarValues: CalendarValues,
    onAction: (CalendarAction) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    // Dismissing the dialog hides it; OK validates the range. Picker and tab actions from the content go straight to
    // the same onAction.
    AlertDialog(
        title = termResolver.resolve(HistoricalStrings.selectDates),
        positiveButtonText = termResolver.resolve(HistoricalStrings.ok),
        negativeButtonText = termResolver.resolve(HistoricalStrings.cancel),
        onDismiss = { onAction(CalendarAction.UpdateVisibilityStateDatesDialog()) },
        onConfirm = { onAction(CalendarAction.ValidateDateRange) },
        onCancel = { onAction(CalendarAction.UpdateVisibilityStateDatesDialog(false)) },
        content = {
            renderTabs(
                calendarValues = calendarValues,
                onAction = onAction,
            )
        },
    )
}
