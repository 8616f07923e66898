/*
 * Measures the rendered width of a string in a given style and returns it in dp as a Float; it
 * must run during composition because it reads the density and a remembered measurer.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

@Composable
fun measureTextWidth(
    text: String,
    style: TextStyle
): Float {
    val textMeasurer = rememberTextMeasurer()
    val textLayoutResult = textMeasurer.measure(
        text = text,
        style = style
    )
    val width = textLayoutResult.size.width

    // size.width is in pixels; for example, 300 px at density 2 gives 150.
    return with(LocalDensity.current) { width.toDp().value }
}
