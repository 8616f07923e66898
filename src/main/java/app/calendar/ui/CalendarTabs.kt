/*
 * Builds the dialog body: a three-tab row that picks the calendar period, and two read-only fields
 * that show the formatted start and end dates. Tabs and fields only display what calendarValues
 * holds. Each choice goes back through onAction, and the screen redraws once the receiver supplies
 * new calendarValues. Each field's press is tracked through its own MutableInteractionSource, and
 * while it is pressed the matching date picker is shown, with isStart marking which end of the
 * range it edits. A LaunchedEffect sends the selected period again whenever it changes.
 */
package app.calendar.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.historical.strings.HistoricalStrings
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import calendar.action.CalendarAction
import calendardate.CalendarFormatter
import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarValues
import org.koin.compose.koinInject
import androidx.compose.foundation.interaction.collectIsPressedAsState

@Composable
internal fun renderTabs(
    calendarValues: CalendarValues,
    onAction: (CalendarAction) -> Unit,
    termResolver: TermResolver = koinInject(),
    formatter: CalendarFormatter = koinInject(),

    ) {
    val context = LocalContext.current
    // These sources are remembered across recompositions so that the same instance is given to
    // each text field and observed above it. A fresh instance on each pass would never report the
    // press.
    val startPickerState = remember { MutableInteractionSource() }
    val endPickerState = remember { MutableInteractionSource() }

    // Each text field's interaction state decides whether its date picker is shown
    if (startPickerState.collectIsPressedAsState().value) {
        showDatePicker(
            context = context,
            calendarValues = calendarValues,
            isStart = true,
            datePickerValuesProvider = formatter,
            onAction = onAction,
        )
    }

    if (endPickerState.collectIsPressedAsState().value) {
        showDatePicker(
            context = context,
            calendarValues = calendarValues,
            isStart = false,
            datePickerValuesProvider = formatter,
            onAction = onAction,
        )
    }

    // Keyed on the selected period, so it fires on first composition and again after each change,
    // sending the current period back to the receiver. If a tab click leads the receiver to update
    // selectedCalendar, SetCalendarType is therefore sent twice: once from onClick and once here.
    LaunchedEffect(calendarValues.selectedCalendar) {
        onAction(CalendarAction.SetCalendarType(calendarValues.selectedCalendar))
    }

    // The period's id doubles as the tab index, so the ids must be 0, 1 and 2, in the same order
    // as the daily, weekly and monthly labels below.
    val selectedTab = calendarValues.selectedCalendar.id
    val palette = AppPalettes.resolveTheme(MaterialTheme.colorScheme)
    val textStyle = AppTypography.B14Med.textStyle.copy(color = palette.textColor.input)
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        containerColor = palette.backgroundColor.surface,
        contentColor = palette.textColor.primary
    ) {
        // Labels are listed in index order. Clicking index 1 looks up the CalendarPeriod entry
        // whose id is 1, and first throws NoSuchElementException if no entry has that id.
        listOf(
            termResolver.resolve(HistoricalStrings.daily).uppercase(),
            termResolver.resolve(HistoricalStrings.weekly).uppercase(),
            termResolver.resolve(HistoricalStrings.monthly).uppercase()
        ).forEachIndexed { strIndex, strValue ->
            Tab(
                selected = calendarValues.selectedCalendar.id == strIndex,
                onClick = {
                    onAction(CalendarAction.SetCalendarType(CalendarPeriod.entries.toTypedArray().first { it.id == strIndex }))
                }
            ) {
                Box(
                    modifier = Modifier.padding(vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = strValue
                    )
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 24.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // readOnly with an empty onValueChange keeps typing out, while enabled still lets presses
        // reach startPickerState. The shown text always comes from the formatter.
        OutlinedTextField(
            value = formatter.formatStart(calendarValues),
            onValueChange = {},
            modifier = Modifier.weight(1f),
            enabled = true,
            readOnly = true,
            textStyle = textStyle,
            label = { Text(termResolver.resolve(HistoricalStrings.startDate)) },
            interactionSource = startPickerState
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = formatter.formatEnd(calendarValues),
            onValueChange = {},
            modifier = Modifier.weight(1f),
            enabled = true,
            readOnly = true,
            textStyle = textStyle,
            label = { Text(termResolver.resolve(HistoricalStrings.endDate)) },
            interactionSource = endPickerState
        )
    }
}
