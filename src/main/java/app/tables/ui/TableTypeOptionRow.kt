/*
 * Draws one full-width, 48 dp radio row made of a radio button, a gap and the title. The row and
 * the button both call the same onSelect, so tapping either the text or the circle reports the
 * choice. Neither of them keeps its own checked state, because selected comes only from the
 * caller.
 */
package app.tables.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppPalettes
import app.theme.bodyFontFamily
import app.ui.modifiers.testTag

object TableTypeOptionRow {

    @Composable
    fun OptionRow(
        title: String,
        selected: Boolean = false,
        onSelect: () -> Unit
    ) {
        // Using selectable with Role.RadioButton makes the whole row the click target and gives it
        // the radio semantics that accessibility services read, with selected exposed as its
        // state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .selectable(selected = selected, role = Role.RadioButton, onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = onSelect,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(40.dp),
                colors = RadioButtonDefaults.colors(
                    unselectedColor = AppPalettes.resolveTheme(MaterialTheme.colors).controlColor.unselected
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The test tag is on the text, not the row, so tests find each option by its label.
            Text(
                text = title,
                modifier = Modifier.testTag("tableTypeDialogOption"),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                fontSize = 16.sp,
                fontFamily = bodyFontFamily
            )
        }
    }

}
