/*
 * Draws one cell of a holdings table row as a single line of text in the palette's text color. The
 * bold flag widens the cell and aligns it to the start; it does not change the text style.
 */
package app.holdings5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun RowScope.HoldingsDataCell(text: String, bold: Boolean = false) {
    // Weight is relative within the row. With one bold cell and two plain cells, the bold cell
    // gets 3 of 5 shares (60%) of the width and each plain cell gets 1 share (20%).
    val modifier = Modifier
        .weight(if (bold) 3.0f else 1f)
        .fillMaxWidth()
        .padding(5.dp)
    Box(
        modifier = modifier,
        contentAlignment = if (bold) Alignment.CenterStart
        else Alignment.Center
    ) {
        // A maxLines value of 1 plus ellipsis keeps every row one line tall, however long the
        // value is.
        Text(
            text = text,
            color = MaterialTheme.colors.appPalette.textColor.value,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.textStyle
        )
    }
}
