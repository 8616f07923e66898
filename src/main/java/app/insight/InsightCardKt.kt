/*
 * Draws a Compose insight card for a HealthCard.TorlaDexCard and reports user actions through
 * onAction. What the card shows depends on insight.isProUser. Pro users see the insight screen
 * under the summary. Other users see a placeholder icon, plus an unlock banner whose text comes
 * from a TermResolver obtained through Koin. An ActionButton at the end of the row receives the
 * card id and the same onAction callback.
 */
package app.insight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.insight.ui.ActionButton
import app.insight.ui.InsightBox as Container
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import market.strip.MarketStripStrings
import org.koin.compose.koinInject

@Composable
fun InsightCard(
    insight: HealthCard.TorlaDexCard,
    onAction: (TorlaDexEvent) -> Unit
) {
    // The resolver is fetched from the Koin graph during composition, so a TermResolver must be
    // registered there or Koin throws when the card is composed.
    val termResolver = koinInject<TermResolver>()

    Container {
        // The whole row is clickable without ripple and always reports TorlaDexClicked. The
        // tag lets UI tests find the card.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickableNoRipple { onAction(TorlaDexEvent.TorlaDexClicked) }
                .testTag("INSIGHTS_HEALTH_CARD")
        ) {
            // weight(1f) lets the text column take whatever width remains after the banner and the
            // button are measured.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
                    .padding(start = 16.dp)
            ) {
                InsightSummary(insight)
                if (insight.isProUser) {
                    InsightScreen(insight)
                } else {
                    IconPlaceholder()
                }
            }
            // Non-pro users get the unlock banner next to the summary
            if (!insight.isProUser) {
                UnlockBanner(
                    unlockText = termResolver.resolve(MarketStripStrings.unlockCta),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            ActionButton(
                insightId = insight.id,
                onAction = onAction
            )
        }
    }
}
