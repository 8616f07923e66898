package app.crypto.table

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * Displays a bodyText with common styling applied to it
 *
 * @param modifier - [Modifier] to be applied to the layout
 * @param text - bodyText to be displayed
 */
@Composable
fun showText(modifier: Modifier, text: String) {
    // Header cells and labels share this single style, and callers change only layout through
    // modifier.
    Text(
        text = text,
        modifier=modifier,
        style = textStyle(),
    )
}

/**
 * The merge keeps the B14Med typography and overrides only color and decoration, so the text
 * follows the theme's primary text color.
 */
@Composable
private fun textStyle(): TextStyle = AppTypography.B14Med.style.merge(
    TextStyle(
        color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        textDecoration = TextDecoration.None
    )
)
