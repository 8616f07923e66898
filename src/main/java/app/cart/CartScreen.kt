/*
 * Renders the unlocked instrument view as a vertical stack: indicator cards, then one chart entry
 * per item in state.model.ranges, then an optional details button. Every user interaction is
 * forwarded as a UiEvent through onAction, and the composable keeps no state of its own. Which
 * tooltip is open comes from state.activeTooltipType and changes only when the caller handles the
 * OpenTooltip and DismissTooltip events. Chart values are formatted by the injected ValueFormatter
 * with the model's symbol.
 */
package app.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dorsadex.state.InstrumentState
import app.indicator.drawChartEntry
import app.indicator.IndicatorCards
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import ui3.UiEvent
import fairvalue.ui.ValueFormatter
import org.koin.compose.koinInject

/**
 * When the caller passes no valueFormatter, one is resolved from Koin at composition.
 */
@Composable
internal fun CartContent(
    state: InstrumentState.Unlocked,
    onAction: (UiEvent) -> Unit,
    valueFormatter: ValueFormatter = koinInject(),
) {
    // Height is fixed to the children's minimum intrinsic height, so the weighted spacer below
    // only takes whatever that fixed height leaves over.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(top = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            IndicatorCards(
                average = state.model.average,
                upside = state.model.upside,
                uncertainty = state.model.uncertainty,
                showTooltip = state.isTooltipIconsVisible,
                activeTooltipType = state.activeTooltipType,
                onOpenTooltip = {
                    onAction(UiEvent.OpenTooltip(it))
                },
                onDismissTooltip = {
                    onAction(UiEvent.DismissTooltip)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            // An empty ranges list draws no chart entries and no spacers.
            state.model.ranges
                .forEachIndexed { index, chart ->
                    val formatValue: (Double) -> String = { value ->
                        valueFormatter.formatValue(
                            value,
                            state.model.symbol
                        )
                    }
                    drawChartEntry(
                        model = chart,
                        valueFormatter = formatValue,
                        tooltipAvailable = state.isTooltipIconsVisible,
                        tooltipVisible = state.activeTooltipType == chart.tooltip.type,
                        onOpenTooltip = { type -> onAction(UiEvent.OpenTooltip(type)) },
                        onDismissTooltip = {
                            onAction(UiEvent.DismissTooltip)
                        }
                    )
                    // The spacer goes only between entries, not after the last one: with 3 ranges,
                    // lastIndex is 2, so spacers follow indexes 0 and 1.
                    if (index < state.model.ranges.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
        }
        // The details button and its spacer appear only when viewModelAvailable is true.
        if (state.model.viewModelAvailable) {
            // Pushes the details button to the bottom of the column
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = {
                    onAction(UiEvent.OpenDetails)
                },
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                Text(
                    state.model.viewModelsActionLabel.uppercase(),
                    style = AppTypography.B13Med.textStyle,
                    color = resolveTheme(MaterialTheme.colorScheme).text.accent,
                )
                // The content description is null because the text label beside the icon already
                // states the action.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = resolveTheme(MaterialTheme.colorScheme).text.accent,
                )
            }
        }
    }
}
