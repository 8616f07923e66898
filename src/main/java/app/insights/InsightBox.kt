/*
 * Lays out the fair-value insight card as one clickable row. The row holds a weighted text column,
 * an optional unlock banner and a trailing action button. Inside the column, the insight's pro
 * flag picks between the instrument button and the highlighted subtitle. The whole row, the
 * instrument button and the subtitle all send FairValueClicked through the same onAction callback.
 * ActionButton gets that callback too, along with the insight id.
 */
package app.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insight.ui.ActionButton
import app.insight.ui.InsightBox
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.instrument9.InstrumentModel
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun FairValueInsightCard(
    instrument: InstrumentModel,
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit
) {

    InsightBox {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickableNoRipple {
                    // Tapping anywhere in the row sends the same event the inner text elements
                    // send, so the user gets the same action whether they hit the text or the
                    // empty space.
                    onAction(TorlaDexEvent.FairValueClicked)
                }
                .testTag("INSIGHTS_FAIR_VALUE_CARD")
        ) {

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                FairValueInsight(insight, onAction)
                Spacer(Modifier.height(2.dp))

                // The pro flag is checked here and again for the banner. Non-pro users get the
                // instrument button plus the unlock banner, and pro users get only the subtitle,
                // so the two checks must change together.
                if (!insight.isProUser) {
                    InstrumentButton(instrument, onAction)
                } else {
                    FairValueSubtitle(insight, onAction)
                }
            }

            if (!insight.isProUser) {
                UnlockBanner(
                    insight.unlock,
                    Modifier.align(Alignment.CenterVertically)
                )
            }
            // The action button comes last in the row and shows for every user, whatever the pro
            // flag says.
            ActionButton(insightId = insight.id, onAction = onAction)
        }
    }
}
