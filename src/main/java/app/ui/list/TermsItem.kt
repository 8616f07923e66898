/*
 * Shows a list's change value beside an InfoDialog whose texts are resolved through TermResolver
 * and filled in from the list data.
 */
package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.tooltip.InfoDialog
import app.ui.compose3.AppTypography
import watchlist2.BrineTiaData
import watchlist3.WatchlistTooltips

@Composable
fun TermsItem(data: BrineTiaData, termProvider: TermResolver) {
    Row(
        modifier = Modifier.padding(start = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InfoDialog(
            title = termProvider.resolve(WatchlistTooltips.title),
            content = termProvider.resolve(
                if (data.instruments.size < 30) WatchlistTooltips.content2 else WatchlistTooltips.content1,
            ).replace("%LIST NAME%", data.name, false),
        )
        Text(
            text = data.change,
            color = colorResource(data.changeColor),
            style = AppTypography.B16Bold.style.copy(textDirection = TextDirection.Ltr),
        )
    }
}
