/*
 * Draws a full-width bar with a message on the left and an uppercase undo button on the right. The
 * enabled flag disables the button and also switches its text from the accent to the muted color.
 * A tap is passed straight to onButtonClick.
 */
package app.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appTheme
import app.ui.compose3.AppTypography
import java.util.Locale

@Composable
fun showUndoBar(
    enabled: Boolean,
    title: String,
    undoText: String,
    onButtonClick: () -> Unit
) {
    val theme = MaterialTheme.colors.appTheme
    // The color has to be chosen here because the inner Text sets its color explicitly. That
    // overrides the tint TextButton would otherwise give a disabled button.
    val buttonColor = if (enabled) {
        theme.colors.accent
    } else {
        theme.colors.muted
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.backgroundColor.value),
    ) {
        // SpaceBetween pushes the title and the button to opposite edges. The row's 8dp side
        // padding plus the title's own 8dp start padding insets the title by 16dp in total.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp, 8.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                color = theme.textColor.value,
                style = AppTypography.B16Reg.style
            )

            TextButton(
                onClick = onButtonClick,
                enabled = enabled
            ) {
                Text(
                    text = undoText.uppercase(Locale.ROOT),
                    color = buttonColor,
                    style = AppTypography.C12Med.style
                )
            }
        }
    }
}
