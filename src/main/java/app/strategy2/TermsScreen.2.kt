/*
 * Draws a bordered column with a header row of two resolved labels, then either a list of stock
 * items or a term panel, chosen by a flag. showTerms owns the layout and that choice, while
 * showTermsLabels builds the fixed-height themed header. The same onAction callback goes to
 * whichever body is shown, so ObneBex values reach the caller unchanged.
 */
package app.strategy2

import app.content.TermResolver
import app.feature.strategies.CyriVikStrings
import app.strategy.ProStrategyStockListItemModel
import app.theme.resolveTheme
import app.tooltips.ObneBex
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.collections.immutable.ImmutableList
import app.ui.compose3.AppTypography

/**
 * With showLabels true, ItemList renders data; with false, data is ignored and TermPanel shows
 * instead, while the header is drawn in both cases.
 */
@Composable
fun showTerms(
    termProvider: TermResolver,
    showLabels: Boolean,
    data: ImmutableList<ProStrategyStockListItemModel>,
    onAction: (ObneBex) -> Unit,
    modifier: Modifier = Modifier
) {

    // The border is chained after the caller's modifier, so it outlines the area left after any
    // padding the caller supplied.
    Column(
        modifier = modifier.border(
            width = 1.dp,
            color = resolveTheme(MaterialTheme.colors).border.outline
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        showTermsLabels(
            termProvider = termProvider
        )

        if (showLabels) {
            ItemList(
                data = data,
                onAction = onAction
            )
        } else {
            TermPanel(
                termProvider = termProvider,
                onAction = onAction
            )
        }

    }

}

@Composable
private fun showTermsLabels(termProvider: TermResolver) {

    Row(
        modifier = Modifier
            .height(46.dp)
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.header)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both texts take weight 1f, so each gets half the row width, and long labels are cut to
        // one line with an ellipsis.
        Text(
            text = termProvider.resolve(CyriVikStrings.ChartLabels.name),
            style = AppTypography.C12Bold.style,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Unlike the first label, this one is centered within its half.
        Text(
            text = termProvider.resolve(CyriVikStrings.ChartLabels.addSymbol),
            style = AppTypography.C12Bold.style,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }

}
