/*
 * Shows a SentimentsData's question and a community caption above the vote ButtonRow, all in one
 * horizontally centered column. The caption text comes from a TermResolver, which Koin injects by
 * default. Vote taps are forwarded to onAction unchanged.
 */
package app.ui.actions3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsData
import app.sentiment2.SentimentLabels
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

@Composable
fun SummaryContent(data: SentimentsData, onAction: (SentimentEvent) -> Unit,resolver:TermResolver = koinInject()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        Text(
            text = data.question,
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.value,
            style = AppTypography.B14Reg.textStyle
        )
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = resolver.resolve(SentimentLabels.sentimentCommunity),
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.value,
            style = AppTypography.B14Reg.textStyle
        )

        Spacer(modifier = Modifier.height(20.dp))

        // ButtonRow gets only the two voting flags, not the counts, and falls back to its own
        // Koin-injected color resolver.
        ButtonRow(data.isVotingBear, data.isVotingBull, onAction)

    }
}
