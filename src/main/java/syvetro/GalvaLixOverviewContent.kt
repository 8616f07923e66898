/*
 * Lays out the loaded overview: a top gap, a chart that fills the column's remaining height, then
 * an edit-peers text button for pro users or an empty spacer of the same height for everyone else.
 * For non-pro state, a translucent full-size layer covers the column and a small rendered button
 * sits centred on top. The two buttons report through onAction with OpenEditPeers and
 * OpenProLanding.
 */
package syvetro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.TooltipAction as OverviewCardAction
import app.content.TermResolver
import app.dialog.GalvaLixChart
import app.ids.ProLabels
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import chart.state.ChartState
import org.koin.compose.koinInject
import ui.button.ButtonRenderer
import paywall2.ButtonSize
import java.util.Locale

@Composable
fun GalvaLixOverviewContent(
    state: ChartState.Loaded,
    termResolver: TermResolver,
    buttonRenderer: ButtonRenderer = koinInject(),
    onAction: (OverviewCardAction) -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f) gives the chart whatever height the spacers and the bottom row leave, so
            // its size depends on the bounds the caller provides.
            GalvaLixChart(
                modifier = Modifier.fillMaxWidth().weight(1f),
                model = state.chartModel,
                false
            )

            Spacer(modifier = Modifier.height(8.dp))
            if (state.isPro) {
                TextButton(
                    onClick = { onAction(OverviewCardAction.OpenEditPeers) },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // Locale.ROOT makes the uppercasing independent of the device locale, so
                    // locale-specific case rules never change the label.
                    Text(
                        text = termResolver.resolve(ProLabels.editPeers).uppercase(Locale.ROOT),
                        color = QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).textColors.link,
                        style = AppTypography.B13Med.style
                    )
                }
            } else {
                // Takes the minimum height a button would take, so the chart keeps the same size
                // whether or not the edit button is shown.
                Spacer(modifier = Modifier.height(ButtonDefaults.MinHeight))
            }
        }

        // Non-pro users see the content dimmed behind an upgrade button
        if (!state.isPro) {
            // Drawn after the Column inside the Box, so it sits above the chart; the 0.7 alpha
            // lets the content show through faintly.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).backgroundColor.primary
                            .copy(alpha = 0.7f)
                    )
            )
            buttonRenderer.renderButton(
                modifier = Modifier.align(Alignment.Center),
                buttonType = ButtonSize.SMALL,
                null,
                onClick = { onAction(OverviewCardAction.OpenProLanding) }
            )
        }
    }
}
