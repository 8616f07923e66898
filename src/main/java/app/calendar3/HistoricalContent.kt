/*
 * Lays out the body for a calendar state with no data. A date picker driven by the state comes
 * first, then a gap, then a centred no-data message.
 */
package app.calendar3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calendar.action.CalendarAction
import instrument.calendar.CalendarState

@Composable
public fun HistoricalContent(
    state: CalendarState.NoDataState,
    onAction: (CalendarAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
    ) {
        // Share is hidden in this layout. Picker actions go straight to the caller's onAction, and
        // visibility and text come from the state unchanged.
        DatePicker(
            calendarValues = state.calendarValues,
            isCalendarVisible = state.isSelectDateDialogVisible,
            onAction = onAction,
            isShareVisible = false,
            pickerText = state.dataPickerText
        )
        Spacer(modifier = Modifier.height(24.dp))
        HistoricalTitle()
    }
}
