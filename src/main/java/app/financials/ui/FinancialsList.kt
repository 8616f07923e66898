/*
 * Renders a vertical list of stat rows from the given models. Each row shows the title and type
 * together on one ellipsized line, with the type passed as a span styled in the secondary text
 * colour. The value sits beside that label. A divider goes between consecutive rows but not after
 * the last row, and an empty list draws an empty padded column.
 */
package app.financials.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TableStatsModel
import app.text.span.SpanPartsText
import app.text.span.SpanPart
import app.theme.theme
import app.ui.compose3.AppTypography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FinancialsList(data: ImmutableList<TableStatsModel>) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        data.forEachIndexed { index, it ->

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
            ) {
                // The 2f versus 1f weights give the label two thirds of the row width and the
                // value one third, so long titles are cut with an ellipsis before the value is
                // squeezed.
                SpanPartsText(
                    modifier = Modifier.weight(2.0f),
                    spanParts = listOf(SpanPart(
                        subText = it.type,
                        spanStyle = SpanStyle(color = MaterialTheme.colors.theme.textColor.secondary),
                    )),
                    text = "${it.title} ${it.type}",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.B14Med.style.copy(color = MaterialTheme.colors.theme.textColor.primary),
                )
                Text(
                    modifier = Modifier.weight(1.0f),
                    text = it.value,
                    color = MaterialTheme.colors.theme.textColor.primary,
                    lineHeight = 14.sp,
                    style = AppTypography.B14Med.style,
                )
            }
            // For three items, indices 0 and 1 get a divider and index 2 does not, so no line
            // trails the list.
            if (index < data.size - 1) {
                androidx.compose.material.Divider(
                    modifier = Modifier.height(1.dp).padding(horizontal = 0.dp),
                    color = MaterialTheme.colors.theme.divider.primary,
                    )
            }
        }

    }
}
