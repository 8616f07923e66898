/*
 * Draws a full-width themed button that shows a single text label and forwards each tap to the
 * caller's onClick. The caller supplies both the label and the action, and the button holds no
 * state of its own.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as testTagId

@Composable
fun PositiveButton(text: String, onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the 20dp acts as an outer margin on every side and the
    // filled width is the parent's width minus 40dp. The test tag lets UI tests find the button.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(PaddingValues(20.dp))
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .testTagId("positiveButton"),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = MaterialTheme.colors.appPalette.primary.color,
            contentColor = MaterialTheme.colors.appPalette.backgroundColor.low
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This explicit color overrides the button's contentColor for the label.
            Text(
                text = text,
                color = MaterialTheme.colors.appPalette.primary.high,
                style = AppTypography.B16Med.style
            )
        }
    }
}
