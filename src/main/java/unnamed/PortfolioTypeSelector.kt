/*
 * Draws a bordered, full-width toggle with two halves, one for the watchlist and one for holdings.
 * The caller owns the selected type, which each half reads only to choose its background and text
 * colour. A tap sends a Select action through onAction and changes nothing locally, so the
 * highlight moves only after the caller recomposes with the new type.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.state.PortfolioAction
import ui.state.PortfolioType
import portfolio.strings.PortfolioStrings
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun PortfolioTypeSelector(
    portfolioType: PortfolioType,
    termProvider: TermResolver,
    onAction: (PortfolioAction) -> Unit
) {
    // Padding comes before the border in the chain, so the border is drawn 16dp in from each side
    // instead of at the row's edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            )
            .border(
                width = 1.dp,
                color = resolveTheme(MaterialTheme.colors).backgroundColors().border()
            )
    ) {
        // Watchlist selector
        Box(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (portfolioType == PortfolioType.WATCHLIST) {
                        // Both halves take weight 1f, so each gets half the row, and the selected
                        // one gets the theme's selected background.
                        resolveTheme(MaterialTheme.colors).backgroundColors().selected()
                    } else {
                        // The unselected half stays transparent, so whatever lies behind the row
                        // shows through inside the border.
                        Color.Transparent
                    }
                )
                .clickable(onClick = { onWatchlistSelected(onAction) }),
            contentAlignment = Alignment.Center
        ) {
            // The label is resolved through termProvider on each composition. The 10dp padding
            // gives the half its height, since the Box has no fixed size.
            Text(
                text = termProvider.resolve(PortfolioStrings.watchlistLabel),
                modifier = Modifier.padding(10.dp),
                color = if (portfolioType == PortfolioType.WATCHLIST) {
                    // The selected half uses primary text and the other uses secondary, matching
                    // the background choice above.
                    resolveTheme(MaterialTheme.colors).textColor.primary()
                } else {
                    resolveTheme(MaterialTheme.colors).textColor.secondary()
                },
                style = AppTypography.B13Med.textStyle()
            )
        }

        // Holdings selector
        Box(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (portfolioType == PortfolioType.HOLDINGS) {
                        resolveTheme(MaterialTheme.colors).backgroundColors().selected()
                    } else {
                        Color.Transparent
                    }
                )
                .clickable(onClick = { onHoldingsSelected(onAction) }),
            contentAlignment = Alignment.Center
        ) {
            // Mirrors the watchlist half, testing for HOLDINGS instead. If portfolioType equals
            // neither value, both halves render unselected.
            Text(
                text = termProvider.resolve(PortfolioStrings.holdingsLabel),
                modifier = Modifier.padding(10.dp),
                color = if (portfolioType == PortfolioType.HOLDINGS) {
                    resolveTheme(MaterialTheme.colors).textColor.primary()
                } else {
                    resolveTheme(MaterialTheme.colors).textColor.secondary()
                },
                style = AppTypography.B13Med.textStyle()
            )
        }
    }
}

// Helper functions for click handling
private fun onWatchlistSelected(onAction: (PortfolioAction) -> Unit) {
    // Tapping the half that is already selected still sends Select with the same type, because
    // nothing here filters repeats.
    onAction(PortfolioAction.Select(PortfolioType.WATCHLIST))
}

private fun onHoldingsSelected(onAction: (PortfolioAction) -> Unit) {
    // Works like the watchlist handler but always selects HOLDINGS.
    onAction(PortfolioAction.Select(PortfolioType.HOLDINGS))
}
