/*
 * Draws the fair value card from a TooltipState with no state of its own. A header row holds the
 * title and, only for an unlocked loaded state, an info icon. Below it, one body is picked per
 * state: a shimmer while loading, the range bar when loaded, an error view with report and
 * refresh, or an FAQ prompt when unsupported. Every interaction is reported as a UiAction through
 * onAction, and rangeBarValueFormatter is passed straight to the range bar, so the caller owns all
 * behaviour.
 */
package app.rangebar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import dorsadex.state.TooltipState
import app.error.ErrorContent
import fairvalue.strings.FairValueIcons
import fairvalue.strings.FairValueStrings
import app.ui4.showFaqTerms
import ui3.UiAction

@Composable
fun FairValueOverviewCardContent(
    uiState: TooltipState,
    termProvider: TermResolver,
    rangeBarValueFormatter: (Double) -> String,
    onAction: (UiAction) -> Unit,
) {
    // The test tag lets UI tests find the card's root column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("valdaToCardFairValue"),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = termProvider.resolve(FairValueStrings.inveproFairValue),
                style = AppTypography.H17Bold.style,
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary
            )

            // Smart cast: inside this branch uiState is Loaded, so locked and isInfoIconActive can
            // be read. A locked or non-loaded state shows the title alone.
            if (uiState is TooltipState.Loaded && !uiState.locked) {
                Spacer(modifier = Modifier.width(4.dp))

                val iconPainterResource: Int = FairValueIcons.infoIcon
                // Primary text colour marks the icon as active; otherwise the dimmer secondary
                // colour is used, so the tint reflects the toggle state held by the view model.
                val iconTint: Color = if (uiState.isInfoIconActive) {
                    QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary
                } else {
                    QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).secondaryTextColor.secondary
                }

                // contentDescription is null, so screen readers get no label for this icon.
                Icon(
                    painter = painterResource(iconPainterResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(),
                            onClick = { onAction(UiAction.ToggleHelpIcon) }
                        ),
                    tint = iconTint,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The same uiState picks the body, so the header icon and the body always reflect one
        // state snapshot.
        when (uiState) {
            is TooltipState.Loading -> ShimmerPlaceholder()
            is TooltipState.Loaded -> RangeBarContent(
                state = uiState,
                rangeBarValueFormatter = rangeBarValueFormatter,
                onAction = onAction
            )

            is TooltipState.Error -> ErrorContent(
                errorType = uiState.type,
                onReport = { onAction(UiAction.ReportIssue) },
                onRefresh = { onAction(UiAction.ReloadData) },
                modifier = Modifier.fillMaxSize(),
                termResolver = termProvider
            )

            is TooltipState.Unsupported -> {
                // Unsupported instruments get a centred FAQ prompt in place of data; its click
                // becomes OpenFAQ.
                showFaqTerms(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    termProvider = termProvider,
                    onFaqClick = { onAction(UiAction.OpenFAQ) }
                )
            }
        }
    }
}
