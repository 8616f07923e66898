/*
 * Shows plain text with the given style and color inside a scope whose layout direction is fixed
 * to left-to-right, whatever direction the surrounding layout uses.
 */
package app.ui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun StyledText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr // Forces left-to-right layout for this text
    ) {
        // Start alignment and other direction-dependent settings of this Text resolve against the
        // forced direction, not the screen's.
        Text(
            text = text,
            modifier = modifier,
            style = style,
            color = color
        )
    }
}
