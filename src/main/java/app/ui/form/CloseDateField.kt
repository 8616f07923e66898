/*
 * Draws the close-position form's close date as a label, the date and an underline, stacked in one
 * column that opens the date picker when tapped. The date arrives already formatted, and this
 * field never changes it.
 */
package app.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.closeposition.CloseMessages
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * Read-only close date field: shows the formatted date under its label; a tap opens the date picker.
 */
@Composable
fun showTermValue(
    closeDate: String,
    termProvider: TermResolver,
    onOpenDatePicker: () -> Unit,
) {
    // clickable comes before padding, so the 8dp vertical padding is part of the area that takes
    // the tap.
    Column(modifier = Modifier.fillMaxWidth().clickable { onOpenDatePicker() }.padding(vertical = 8.dp)) {
        // The label is resolved through termProvider from its CloseMessages key each time this
        // composes.
        Text(
            text = termProvider.resolve(CloseMessages.closeDateMessage),
            color = MaterialTheme.colors.appPalette.base.highlight,
            style = AppTypography.C11Reg.toTextStyle(),
        )
        // The "close_date_value" tag lets UI tests find the date text.
        Text(
            text = closeDate,
            modifier = Modifier.testTag("close_date_value").padding(vertical = 4.dp),
            color = MaterialTheme.colors.appPalette.textColor.primary,
            style = AppTypography.B16Med.toTextStyle(),
        )
        Divider(color = MaterialTheme.colors.appPalette.base.muted)
    }
}
