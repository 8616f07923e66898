/*
 * Opens an Android date dialog preset to the start or end time of the given calendar values, and
 * reports the picked day back as an action. The formatter supplies the initial time and the upper
 * bound, and the listener wraps the chosen day into an UpdateCalendarValues action that carries
 * the selected calendar and the isStart flag.
 */
package app.calendar.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quaterex.investing.R
import calendar.action.CalendarAction
import calendardate.CalendarFormatter
import instrument.calendar.CalendarValues
import java.util.Calendar

@Composable
internal fun showDatePicker(
    context: Context,
    calendarValues: CalendarValues,
    isStart: Boolean,
    datePickerValuesProvider: CalendarFormatter,
    onAction: (CalendarAction) -> Unit,
) {
    val datePickerDialog = DatePickerDialog(context, R.style.DatePicker)
    Calendar.getInstance()
        .apply {
            timeInMillis =
                if (isStart) datePickerValuesProvider.getStartTime(calendarValues)
                else datePickerValuesProvider.getEndTime(calendarValues)
        }
        .let {
            // Calendar.MONTH is zero-based, as updateDate expects, so the month passes through
            // unchanged.
            datePickerDialog.datePicker.updateDate(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH)
            )
        }
    // Days after the formatter's current time cannot be picked.
    datePickerDialog.datePicker.maxDate = datePickerValuesProvider.getCurrentTime()

    // Keyed on all three captured values, so a new listener is built only when one of them
    // changes.
    val listener = remember(onAction, calendarValues, isStart) {
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis.let {
                onAction(
                    CalendarAction.UpdateCalendarValues(
                        calendarValues.selectedCalendar,
                        it,
                        isStart,
                    )
                )
            }
        }
    }
    datePickerDialog.setOnDateSetListener(listener)

    datePickerDialog.show()
}
