/*
 * Draws a single line of error-coloured small text, pushed to the right edge of the enclosing
 * Column.
 */
package app.trade.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.palette

@Composable
fun ColumnScope.FieldError(error: String) {
    val palette = MaterialTheme.colors.palette
    // align(Alignment.End) moves the text block to the right, and TextAlign.End right-aligns any
    // wrapped lines inside that block.
    Text(
        error,
        modifier = Modifier.align(Alignment.End),
        color = palette.text.error,
        textAlign = TextAlign.End,
        style = AppTextStyle.C11Reg.style
    )
}
