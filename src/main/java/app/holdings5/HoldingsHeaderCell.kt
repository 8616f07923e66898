/*
 * Draws one header cell of the holdings table in the palette's primary header color. Its sizing
 * and alignment mirror the data cell, so header and data columns line up when their bold flags
 * match.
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
fun RowScope.HoldingsHeaderCell(text: String, bold: Boolean = false) {
    // The weights must stay equal to the data cell's weights; otherwise header labels drift out of
    // line with their columns.
    val modifier = Modifier
        .weight(if (bold) 3.0f else 1f)
        .fillMaxWidth()
        .padding(5.dp)
    Box(
        modifier = modifier,
        contentAlignment = if (bold) Alignment.CenterStart
        else Alignment.Center
    ) {
        // Long labels are cut to one line with an ellipsis rather than wrapping.
        Text(
            text = text,
            color = MaterialTheme.colors.appPalette.headerColor.primary,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.textStyle
        )
    }
}
