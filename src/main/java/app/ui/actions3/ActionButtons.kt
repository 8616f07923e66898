/*
 * Draws a row of two sentiment vote toggles, bearish on the left and bullish on the right, with a
 * 25 dp gap between them. Each tap becomes a SentimentEvent.VoteClicked that is passed to the
 * caller's onAction. Background colors come from a PriceChangeColorResolver, which Koin injects
 * unless the caller supplies one.
 */
package app.ui.actions3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sentiment.SentimentEvent
import colors.PriceChangeColorResolver
import weldetro.SentimentResources
import org.koin.compose.koinInject

@Composable
fun ButtonRow(isVotingBear: Boolean, isVotingBull: Boolean, onAction: (SentimentEvent) -> Unit, resolver: PriceChangeColorResolver = koinInject()) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        showToggle(
            bgColorProvider = resolver.getDownBackgroundColor(),
            iconRes = SentimentResources.bearishIcon,
            isSelected = isVotingBear,
            isAnyVoting = !isVotingBear && !isVotingBull,
            onClick = { onAction(SentimentEvent.VoteClicked(true)) }
        )

        Spacer(modifier = Modifier.width(25.dp))

        showToggle(
            bgColorProvider = resolver.getUpBackgroundColor(),
            iconRes = SentimentResources.bullishIcon,
            isSelected = isVotingBull,
            isAnyVoting = !isVotingBear && !isVotingBull,
            onClick = { onAction(SentimentEvent.VoteClicked(false)) }
        )
    }
}
