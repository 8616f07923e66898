/*
 * Shows the fair value insight as one tappable row inside the shared insight container. A weighted
 * column stacks the title and subtitle, an unlock badge appears only for users who are not pro,
 * and the insight action button closes the row. Taps on the row, the title and the subtitle all
 * send the same FairValueClicked event through onAction.
 */
package app.insights.fairvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insight.ui.ActionButton as InsightActionButton
import app.insight.ui.InsightBox as InsightContainer
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.ui.modifiers.testTag as appTestTag
import app.ui.modifiers.clickableNoRipple

@Composable
fun FairValueCard(
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit,
) {
    InsightContainer {
        // The whole row responds to taps without a ripple, and the test tag lets UI tests find the
        // card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple { onAction(TorlaDexEvent.FairValueClicked) }
                .appTestTag("INSIGHTS_FAIR_VALUE_CARD")
        ) {
            // weight(1f) gives the text column whatever width is left once the badge and the
            // action button are measured, so long text narrows the column instead of pushing them
            // off the row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                FairValueTitle(insight, onAction)
                Spacer(modifier = Modifier.height(2.dp))
                FairValueSubtitle(insight, onAction)
            }
            // isProUser is also checked in FairValueTitle, which shows the pro icon in place of
            // this badge.
            if (insight.isProUser.not()) {
                UnlockText(unlockText = insight.unlock, modifier = Modifier.align(Alignment.CenterVertically))
            }
            InsightActionButton(insightId = insight.id, onAction = onAction)
        }
    }
}
