/*
 * Draws a secondary dialog action laid out like ConfirmButton but without a test tag. It uses the
 * theme's primary text colour and the regular button typography, with an uppercased label and a
 * width of at least 80dp.
 */
package app.ui.dialog3

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minWidth = 80.dp),
    ) {
        val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
        Text(
            text = text.uppercase(),
            color = theme.textColor.primary,
            style = AppTypography.Btn14Reg.textStyle(),
        )
    }
}
