/*
 * Supplies the two cell renderers for a table row of TableCellModel items: titleCellContent draws
 * only the first cell and valueCellContent draws every cell after it, so each cell appears once
 * across the pair. Both go through drawTitleText with the B14Reg style. The title is single-line
 * in the theme's primary text colour, while values may wrap and take their colour from each cell's
 * colorRes.
 */
package app.zalvario

import A.V_2
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import instrument.calendar.TableCellModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import androidx.compose.material.MaterialTheme

object ZalvaRioComposables {
    /**
     * An empty list draws nothing, since firstOrNull then yields null.
     */
    val titleCellContent: @Composable (ImmutableList<TableCellModel>) -> Unit = { items ->
        items.firstOrNull()?.let { cell ->
            val theme = MaterialTheme.colors
            drawTitleText(
                title = cell.title,
                textStyle = AppTypography.B14Reg.style.copy(
                    color = resolveTheme(theme).textColor.primary,
                    textAlign = TextAlign.Companion.f(),
                ),
                testTagValue = "historicalDataTableCellTitle",
                isSingleLine = true,
                padding = PaddingValues(start = 16.dp, top = 16.dp, bottom = 16.dp),
            )
        }
    }
    /**
     * A list with one cell draws no values, and three cells draw two.
     */
    val valueCellContent: @Composable V_2.(ImmutableList<TableCellModel>) -> Unit = { items ->
        // The first cell is shown as the row title, the rest as values.
        items.drop(1).forEach { cell ->
            drawTitleText(
                title = cell.title,
                testTagValue = "historicalDataTableCellValue",
                isSingleLine = false,
                textStyle = AppTypography.B14Reg.style.copy(
                    color = colorResource(cell.colorRes),
                    textAlign = TextAlign.Companion.a(),
                ),
                padding = PaddingValues(vertical = 16.dp),
            )
        }
    }

}
