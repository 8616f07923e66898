/*
 * Draws one table row of contract cells as single-line texts laid out left to right and vertically
 * centred, each cell's text and colour resource taken from its model. The first cell gets a larger
 * weighted share of the row than the other cells.
 */
package app.instruments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose3.AppTypography
import contracts.screen.ContractTableCellModel

@Composable
internal fun InfoRows(row: List<ContractTableCellModel>) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list draws just an empty padded row. With four cells, weights 3+1+1+1 give the
        // first 3/6 of the width and each other cell 1/6.
        row.forEachIndexed { index, cellModel ->
            // The first cell takes three times the width of the others
            val cellModifier = Modifier
                .weight(if (index == 0) 3f else 1f)
                .padding(5.dp)
            // Cells after the first may measure wider than their weighted slot instead of being
            // held to it. The first keeps its weighted width, so its single line ellipsizes there.
            val updatedModifier = if (index != 0) {
                Modifier.wrapContentWidth(unbounded = true)
            } else {
                Modifier
            }
            Text(
                text = cellModel.text,
                modifier = cellModifier.then(updatedModifier),
                color = colorResource(cellModel.textColor),
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.B14Med.style,
            )
        }
    }
}
