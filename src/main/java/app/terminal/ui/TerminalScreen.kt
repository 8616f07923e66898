/*
 * Renders the loaded screen: a health score card, the list of health checks, and then either a
 * details button or, when the state is locked, a dimmed overlay holding an upgrade button. The
 * composable keeps no state of its own. It reads everything from ViewState.Loaded and turns each
 * tap into a HelpAction passed to onAction, so the caller updates the state and triggers
 * recomposition. Tooltip visibility follows activeTooltipType: taps send ShowTooltip with the
 * tapped row, and dismissals send DismissTooltip.
 */
package app.terminal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.finance.health.HealthCheckRow
import app.help.HelpAction
import app.help.ViewState
import pro.InstrumentProLabels
import paywall2.ButtonSize
import app.cylenix.HealthChecks
import app.cylenix.HealthScoreCard
import app.theme.appPalette
import app.ui.compose3.AppTypography
import ui.button.ButtonRenderer
import org.koin.compose.koinInject

/**
 * buttonRenderer defaults to the instance Koin resolves, so callers only pass one when they want a
 * different renderer.
 */
@Composable
fun TerminalScreen(
    uiState: ViewState.Loaded,
    termProvider: TermResolver,
    buttonRenderer: ButtonRenderer = koinInject(),
    onAction: (HelpAction) -> Unit
){
    Box {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(66.dp))
            // The score card's parameters in order: locked, info icon active, tooltip shown, info tap, dismiss.
            HealthScoreCard(
                termProvider,
                uiState.model.overallScore,
                uiState.isLocked,
                uiState.isInfoIconActive,
                uiState.activeTooltipType == HealthCheckRow.PerformanceBar,
                {
                    // The info tap only requests the PerformanceBar tooltip. The card shows it
                    // once the new state reports that same row as active, through the equality
                    // check passed three arguments above.
                    onAction(HelpAction.ShowTooltip(HealthCheckRow.PerformanceBar))
                },
                {
                    onAction(HelpAction.DismissTooltip)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // selectedCategory is the active tooltip's type only when that tooltip is a
            // HealthCheckItem. With PerformanceBar active, or no tooltip, the safe cast yields
            // null and no category is marked. For example, an alt selection of type t sends
            // ShowTooltip(HealthCheckItem(t)), so the next state yields t here.
            HealthChecks(
                termProvider = termProvider,
                healthChecks = uiState.model.healthChecks,
                selected = uiState.isLocked,
                selectedCategory = (uiState.activeTooltipType as? HealthCheckRow.HealthCheckItem)?.type,
                expanded = uiState.isInfoIconActive,
                onEntryAltSelected = { type ->
                    onAction(HelpAction.ShowTooltip(HealthCheckRow.HealthCheckItem(type)))
                },
                onClick = {
                    onAction(HelpAction.DismissTooltip)
                }
            )
            // The weighted spacer takes whatever height the column has left, pushing the details
            // button below it.
            Spacer(modifier = Modifier.weight(1f))
            // The two branches test opposite values of isLocked, so exactly one of the details
            // button and the upgrade overlay is shown.
            if (!uiState.isLocked) {
                TextButton(
                    onClick = { onAction(HelpAction.OpenDetails) },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Text(
                        termProvider.resolve(InstrumentProLabels.viewDetails).uppercase(),
                        style = AppTypography.B13Med.toTextStyle(),
                        color = MaterialTheme.colors.appPalette.text.primary
                    )
                }
            }
        }

        // Dimmed overlay with the upgrade button over the locked content
        if (uiState.isLocked) {
            // This Box is declared after the Column inside the same Box, so it draws on top of the
            // column. It spans the full width, and its height comes from the button it holds. The
            // 0.7 alpha dims the content behind it without hiding it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.appPalette.backgroundColor.toComposeColor()
                            .copy(alpha = 0.7f)
                    )
            ) {
                // The small button is centred in the overlay, and tapping it sends OpenProLanding.
                buttonRenderer.renderButton(
                    Modifier.align(Alignment.Center),
                    ButtonSize.SMALL,
                    null,
                    onClick = {
                        onAction(HelpAction.OpenProLanding)
                    }
                )
            }
        }
    }
}
