/*
 * Renders a horizontally scrolling strip of summary cells, each showing a title above a coloured
 * value, with a thin vertical divider between neighbouring cells. Items are produced by position,
 * so each one reads its cell from data using the index the lazy row passes in.
 */
package app.calendar3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.getDarkPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import instrument.calendar.SummaryCell
import kotlinx.collections.immutable.ImmutableList

/**
 * With an empty list the lazy row emits no items, so data.last() is never called and only the
 * padded, empty row is laid out.
 */
@Composable
fun summaryRows(data: ImmutableList<SummaryCell>) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp).testTag("summaryRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(data.size) {
            // IntrinsicSize.Min bounds the box to its content's minimum intrinsic height, which
            // gives the divider's fillMaxHeight a finite height equal to the title-plus-value
            // column instead of letting it stretch.
            Box(Modifier.height(IntrinsicSize.Min)) {
                Row(horizontalArrangement = Arrangement.Start) {
                    Column {
                        Text(
                            text = data[it].title,
                            color = MaterialTheme.colors.getDarkPalette().colors.titleText,
                            style = AppTypography.B14Med.textStyle,
                            modifier = Modifier.testTag("summaryRowTitle")
                        )
                        Spacer(Modifier.height(2.dp))
                        // The value's colour comes from the cell's own colour resource, while the
                        // title always uses the dark palette's title colour.
                        Text(
                            text = data[it].value,
                            style = AppTypography.B14Med.textStyle,
                            color = colorResource(data[it].color),
                            modifier = Modifier.testTag("summaryRowValue")
                        )
                    }

                    // Vertical divider between cells, none after the last one
                    if (data[it] != data.last()) {
                        // Padding is applied before the width, so each divider takes 12 + 1 + 12 =
                        // 25dp of horizontal space between two cells.
                        Divider(
                            Modifier.fillMaxHeight()
                                .padding(start = 12.dp, end = 12.dp)
                                .width(1.dp),
                            color = MaterialTheme.colors.getDarkPalette().colors.divider
                        )
                    }
                }
            }
        }
    }
}
