/*
 * Draws a full-width button at least 40 dp tall, labelled with the given text, with 16 dp of space
 * below it, that calls onClick when pressed. Its colours come from the palette resolved from the
 * current MaterialTheme colours.
 */
package settings.ui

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
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
) {
    // The palette is resolved from MaterialTheme.colors on every recomposition, so the button
    // follows theme changes.
    val theme = ThemePalettes.resolveTheme(MaterialTheme.colors)
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(PaddingValues(bottom = 16.dp))
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = theme.accentColor.quaternary,
            contentColor = theme.backgroundColor.tertiary,
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The explicit accent colour overrides the contentColor set above. That content
                // colour reaches only children that read the local content colour, not this label.
                Text(
                    text = text,
                    color = theme.accentColor.primary,
                    style = AppTypography.B16Med.style,
                )
            }
        },
    )
}
