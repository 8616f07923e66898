/*
 * Renders a read-only date field with a calendar icon, an optional share icon and, when asked, the
 * calendar itself, sending each user intent to onAction as a CalendarAction. Tapping the field
 * asks for the dates dialog to be shown, and the caller reflects that back through
 * isCalendarVisible, which decides whether renderCalendar runs below the row. The shown text comes
 * only from pickerText.
 */
package app.calendar3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.calendar.ui.renderCalendar
import app.res.ids.BackgroundIds
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import calendar.action.CalendarAction
import instrument.calendar.CalendarValues

@Composable
public fun DatePicker(
    calendarValues: CalendarValues,
    isCalendarVisible: Boolean,
    onAction: (CalendarAction) -> Unit,
    isShareVisible: Boolean = false,
    pickerText: String,
) {
    // The weights sum to 1, so with the share icon shown the field takes 86% of the row width and
    // the icon 14%; without the icon the field is the only weighted child and fills the rest of
    // the row.
    val textFieldWeight = 0.86f
    val shareIconWeight = 0.14f
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp).testTag("datePicker"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without the share icon the field gets 12 dp of end padding to match the row's 12 dp
        // start padding; with the icon, the icon fills that end of the row instead.
        val textFieldModifier =
            if (isShareVisible) {
                Modifier.weight(textFieldWeight)
            } else {
                Modifier.weight(textFieldWeight).padding(end = 12.dp)
            }
        val colors = AppPalettes.resolveTheme(MaterialTheme.colors)
        // The field is disabled, so it cannot be typed into; taps are handled by the clickable
        // modifier, and disabledBorderColor sets the border drawn in that state.
        OutlinedTextField(
            value = pickerText,
            onValueChange = ::onPickerTextChanged,
            modifier = textFieldModifier.clickable { openPicker(onAction) },
            enabled = false,
            textStyle = AppTypography.B14Med.style.copy(color = colors.textColor.primary),
            trailingIcon = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = BackgroundIds.calendarIcon),
                    contentDescription = null,
                    modifier = Modifier.testTag("calendarButton"),
                    tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                )
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(disabledBorderColor = colors.borderColor.disabled),
        )
        if (isShareVisible) {
            Icon(
                modifier =
                    Modifier.weight(
                        shareIconWeight,
                    ).testTag("shareButton").clickableNoRipple { onShareClicked(onAction) },
                imageVector = ImageVector.vectorResource(id = BackgroundIds.shareIcon),
                contentDescription = null,
                tint = colors.textColor.primary,
            )
        }
    }
    // Drawn after the Row rather than inside it, and only while the state says the dates dialog is
    // visible.
    if (isCalendarVisible) {
        renderCalendar(calendarValues, onAction)
    }
}

/**
 * Only ever requests isVisible = true; hiding the dialog is left to other senders of this action.
 */
private fun openPicker(onAction: (CalendarAction) -> Unit) {
    onAction(CalendarAction.UpdateVisibilityStateDatesDialog(isVisible = true))
}

/**
 * Exists to satisfy OutlinedTextField's signature; the text changes only when the caller passes a
 * new pickerText.
 */
private fun onPickerTextChanged(ignored: String) {}

private fun onShareClicked(onAction: (CalendarAction) -> Unit) {
    onAction(CalendarAction.ShareBtnClick)
}
