/*
 * Renders one body cell of a table row as a single line of main-colour text. The text is cut with
 * an ellipsis when it does not fit the width its weight gives it.
 */
package app.ui.screens2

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
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Ячейка строки таблицы.
 * -отступы: со всех сторон 5dp;
 * Текст первой ячейки выровнен по левому краю,
 * для остальных - по центру
 */

@Composable
fun RowScope.DividendsDataCell(text:String, isFirstCell:Boolean = false)
{
    // Weight is relative to the sibling cells in the same Row. Beside three default cells, the
    // first cell gets 2/(2+1+1+1) = 2/5 of the width.
    val modifierWeight = if (isFirstCell) 2f else 1f
    val paddingModifier = 5.dp
    val arrangement = if (isFirstCell) Alignment.CenterStart else Alignment.Center
    Box(
        modifier = Modifier
            .weight(modifierWeight)
            .fillMaxWidth()
            .padding(paddingModifier),
        contentAlignment = arrangement
    ) {
        // maxLines = 1 with Ellipsis keeps every cell one line high, so long values never make the
        // row taller.
        Text(
            text = text,
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.textColor.main,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
