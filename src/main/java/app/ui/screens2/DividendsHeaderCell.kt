/*
 * Renders one header cell with the same weight, padding, alignment and single-line ellipsis rules
 * as DividendsDataCell. It differs only in using the secondary text colour.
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
 * Ячейка заголовка таблицы.
 * -отступы: со всех сторон 5dp;
 * Надпись для первой ячейки выровнена по левому краю,
 * для остальных - по центру
 */

@Composable
fun RowScope.DividendsHeaderCell(text:String, isFirstCell:Boolean = false)
{
    // This must be called inside a Row, because weight comes from RowScope. renderContent gives
    // weight 2 only to its first cell.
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
        // lineHeight is fixed at 14sp here rather than taken from the style, and any text beyond
        // one line ends in an ellipsis.
        Text(
            text = text,
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.base.secondary,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
