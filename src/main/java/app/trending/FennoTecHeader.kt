/*
 * Draws the heading block above the trending row: a title line with an info dialog and label on
 * the left and a view-all link on the right, followed by a muted subtitle. All text comes from the
 * injected TermResolver. The only interaction forwards ObneBex.ViewAllAction to the caller's
 * onAction.
 */
package app.trending

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.tooltip.InfoDialog
import app.trending.watchlist.ObneBex
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.content.TermResolver
import app.watchlist.labels.FennoTecLabels
import app.watchlist.labels.BrineTiaLabels
import org.koin.compose.koinInject

/**
 * term defaults to a Koin-injected instance, so callers such as FennoTecList pass only onAction,
 * while a different resolver can be passed in explicitly.
 */
@Composable
fun TrendingHeader(
    term: TermResolver = koinInject(),
    onAction: (ObneBex) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the label group to the start and the view-all link to the end of the
        // 16 dp padded width, whatever the label lengths.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dialog's title and body resolve from FennoTecLabels, while the
                // visible heading beside it resolves from BrineTiaLabels.
                InfoDialog(
                    term.resolve(FennoTecLabels.fennoTec),
                    term.resolve(FennoTecLabels.tooltip)
                )
                Text(
                    text = term.resolve(BrineTiaLabels.fennoTec),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testTag("fennoTecLabel"),
                    color = resolveTheme(MaterialTheme.colorScheme).textColor.primary,
                    style = AppTypography.H17Med.textStyle,
                )
            }
            // The clickable sits on the Row, so its whole padded area, not just the text, triggers
            // ViewAllAction; no other event is sent from this header.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onAction(ObneBex.ViewAllAction) }
                    .testTag("viewAllFennoTecButton"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The resolved label is uppercased here and limited to one ellipsized line, so a
                // long label truncates instead of wrapping.
                Text(
                    text = term.resolve(BrineTiaLabels.viewAll).uppercase(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = resolveTheme(MaterialTheme.colorScheme).primaryColor.accent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.C12Med.textStyle
                )
            }
        }
        // The subtitle sits outside the title Row but uses the same 16 dp side insets plus 8 dp on
        // top, so it lines up under the heading.
        Text(
            text = term.resolve(BrineTiaLabels.mostViewedTickers),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = resolveTheme(MaterialTheme.colorScheme).primaryColor.muted,
            style = AppTypography.C12Reg.textStyle
        )
    }

}
