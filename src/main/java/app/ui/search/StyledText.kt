/*
 * Renders text in the B16Reg style with an underline, colored with the primary text color from the
 * palette that matches the current theme.
 */
package app.ui.search

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.ui.compose3.AppTypography
import app.theme.AppPalettes

@Composable
internal fun StyledText(modifier: Modifier, text:String){
    // merge layers the underline onto the base style, then copy sets the color last, so any color
    // in B16Reg is replaced.
    Text(
        text = text,
        modifier = modifier,
        style = AppTypography.B16Reg.style.merge(
            TextStyle(
                textDecoration = TextDecoration.Underline
            )
        ).copy(color = AppPalettes.resolveTheme(theme = MaterialTheme.colors).textColor.primary)
    )
}
