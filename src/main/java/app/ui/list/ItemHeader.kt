/*
 * Shows one instrument's name and price on a single vertically centered line, both in the primary
 * text color and the H17Med style.
 */
package app.ui.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import watchlist2.InstrumentData

@Composable
fun ItemHeader(data: InstrumentData) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = data.name,
            modifier = Modifier.weight(1f).padding(end = 4.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Med.style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = data.price,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Med.style,
            maxLines = 1
        )
    }
}
