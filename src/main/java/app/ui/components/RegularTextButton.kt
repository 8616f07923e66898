/*
 * Text button with an 80 dp minimum width and an upper-cased label, drawn in the palette text
 * colour with the regular 14 button style.
 */
package app.ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun RegularTextButton(
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minWidth = 80.dp),
    ) {
        Text(
            text = text.uppercase(),
            color = MaterialTheme.colors.appPalette.textColor.value,
            style = AppTypography.Btn14Reg.style
        )
    }
}
