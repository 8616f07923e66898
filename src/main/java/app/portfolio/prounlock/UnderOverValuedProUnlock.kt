/*
 * Draws a pro-unlock card for under/over-valuation data: a title row with a term tooltip, then one
 * row holding valuation term rows, bars and an unlock button. Text comes from the term resolver,
 * and colours come from a palette picked from the current Material colours. User actions leave
 * through onAction. When the card enters composition it also reports a viewed event.
 */
package app.portfolio.prounlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio5.PortfolioEvent2 as PortfolioEvent
import app.portfolio5.ProUnlockData
import app.portfolio4.PortfolioStrings.ProStrings
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun UnderOverValuedProUnlock(
    proUnlockData: ProUnlockData,
    termProvider: TermResolver,
    onAction: (PortfolioEvent) -> Unit
) {
    // The palette is resolved from MaterialTheme.colors, so background and title colours follow
    // the active Material colour set.
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)

    Column(
        modifier = Modifier
            .background(theme.backgroundColor.toColor())
            .padding(
                top = 14.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 14.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tooltip sits left of the title, and the title's 5dp side padding keeps the two
            // apart.
            TermTooltip(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                termProvider = termProvider
            )
            Text(
                modifier = Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                text = termProvider.resolve(ProStrings.watchlistResultsText),
                style = AppTypography.B14Med.toTextStyle(),
                color = theme.textColor.toColor(),
            )
        }

        // A 20dp gap separates the title row from the content row below.
        Spacer(modifier = Modifier.height(20.dp))
        // The term rows, bars and unlock button are laid out left to right in that order.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Term rows
            ValuationTermRows(proUnlockData, termProvider)

            // Bars
            OverUndervaluedBars(proUnlockData)

            // CTA
            CtaButton(termProvider.resolve(ProStrings.unlockDataText), onAction)
        }
    }

    // Keyed on Unit, the effect runs once each time the card enters composition and is not
    // repeated on recomposition, so the viewed event fires once per appearance.
    LaunchedEffect(Unit) {
        onAction(PortfolioEvent.SendProUnlockedViewedEvent)
    }

}
