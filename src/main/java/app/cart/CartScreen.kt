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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dorsadex.state.InstrumentState
import app.indicator.ChartEntryView
import app.indicator.IndicatorCards
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import ui3.UiEvent
import fairvalue.ui.ValueFormatter
import org.koin.compose.koinInject

/**
 * Renders the unlocked instrument and reports every user interaction to onAction as a UiEvent.
 */
@Composable
internal fun CartContent(
    state: InstrumentState.Unlocked,
    onAction: (UiEvent) -> Unit,
    valueFormatter: ValueFormatter = koinInject(),
) {
    // IntrinsicSize.Min sizes the column from its children's minimum intrinsic height, so the
    // weighted spacer below fills a bounded height instead of an unbounded one.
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
                cards = state.model.title,
                titleColorId = state.model.titleColorId,
                valueColorId = state.model.valueColorId,
                isTooltipIconsVisible = state.isTooltipIconsVisible,
                tooltip = state.activeTooltipType,
                onOpenTooltip = {
                    onAction(UiEvent.OpenTooltip(it))
                },
                onDismissTooltip = {
                    onAction(UiEvent.DismissTooltip)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            state.model.charts
                .forEachIndexed { index, chart ->
                    val formatValue: (Double) -> String = { value ->
                        valueFormatter.formatValue(
                            value,
                            state.model.unit
                        )
                    }
                    ChartEntryView(
                        model = chart,
                        formatValue = formatValue,
                        isTooltipIconsVisible = state.isTooltipIconsVisible,
                        isTooltipOpened = state.activeTooltipType == chart.tooltip.type,
                        onOpenTooltip = { type -> onAction(UiEvent.OpenTooltip(type)) },
                        onDismissTooltip = {
                            onAction(UiEvent.DismissTooltip)
                        }
                    )
                    // Spacers go only between charts, never after the last one; an empty chart
                    // list adds none.
                    if (index < state.model.charts.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
        }
        if (state.model.showDetails) {
            // Pushes the details button to the bottom of the column
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = {
                    onAction(UiEvent.OpenDetails)
                },
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                Text(
                    state.model.label.uppercase(),
                    style = AppTypography.B13Med.textStyle,
                    color = resolveTheme(MaterialTheme.colorScheme).text.accent,
                )
                // The label text already carries the meaning, so the icon has no content
                // description.
                Icon(
                    imageVector = R.b_2.a(
                        Q.a_2.a_3.a.a()
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = resolveTheme(MaterialTheme.colorScheme).text.accent,
                )
            }
        }
    }
}
