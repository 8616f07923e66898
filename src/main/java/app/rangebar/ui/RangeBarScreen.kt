/*
 * Renders a loaded range-bar tooltip state as indicator cards, then one chart entry per range,
 * then an optional details button, with an optional locking overlay on top. All user input is
 * turned into UiAction values and passed to onAction. The composable keeps no state of its own, so
 * tooltip visibility and locking come only from the TooltipState.Loaded it receives.
 */
package app.rangebar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.indicator.IndicatorCards
import app.indicator.drawChartEntry
import app.theme.palette
import app.ui.compose3.AppTypography
import ui.button.ButtonRenderer
import paywall2.ButtonSize
import ui3.UiAction
import dorsadex.state.TooltipState
import org.koin.compose.koinInject

/**
 * The button renderer defaults to a Koin injection, so callers and previews can pass their own.
 * rangeBarValueFormatter is passed unchanged to every chart entry.
 */
@Composable
fun RangeBarContent(
    state: TooltipState.Loaded,
    buttonRenderer: ButtonRenderer = koinInject(),
    rangeBarValueFormatter: (Double) -> String,
    onAction: (UiAction) -> Unit,
) {
    val model = state.model
    Box {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            IndicatorCards(
                average = model.average,
                upside = model.upside,
                uncertainty = model.uncertainty,
                showTooltip = state.isInfoIconActive,
                activeTooltipType = state.activeTooltipType,
                onOpenTooltip = { onAction(UiAction.OpenTooltip(it)) },
                onDismissTooltip = { onAction(UiAction.DismissTooltip) },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // At most one entry shows its tooltip, because an entry is visible only when the
            // state's activeTooltipType equals that entry's tooltip type. For example, with two
            // entries and the second one's type active, only the second opens. Every entry is
            // followed by a 16dp gap, including the last.
            model.ranges.forEach { entry ->
                drawChartEntry(
                    model = entry,
                    valueFormatter = rangeBarValueFormatter,
                    tooltipAvailable = state.isInfoIconActive,
                    tooltipVisible = state.activeTooltipType == entry.tooltip.type,
                    onOpenTooltip = { onAction(UiAction.OpenTooltip(it)) },
                    onDismissTooltip = { onAction(UiAction.DismissTooltip) },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (model.viewModelAvailable) {
                // The weighted spacer takes the column's leftover height, which pushes the
                // end-aligned details button to the bottom when that height is bounded.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    onClick = { onAction(UiAction.OpenDetails) },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text(
                        text = model.viewModelsActionLabel.uppercase(),
                        color = MaterialTheme.colors.palette.text.primary,
                        style = AppTypography.B13Med.get(),
                    )
                }
            }
        }
        // These are drawn after the column inside the Box, so the 70% alpha scrim and the centered
        // button lie over the content. The button opens the pro landing.
        if (state.locked) {
            // Dimming scrim over the content with the button centered on top
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.palette.backgroundColor.primary.copy(alpha = 0.7f))
            )
            buttonRenderer.renderButton(
                modifier = Modifier.align(Alignment.Center),
                buttonType = ButtonSize.SMALL,
                text = null,
                onClick = {
                    onAction(UiAction.OpenProLanding)
                }
            )
        }
    }
}
