/*
 * Picks the body of the health block from a HealthState and always puts the tooltip header above
 * it. Loading shows a fixed-height banner, and Error shows an error screen whose refresh asks to
 * reload the same instrument. Success shows the overall score and each check's level, while
 * SuccessLocked shows the checks without levels plus an unlock button. SectionContent and
 * CardContent emit their children straight into the Screen's Column, so their parts stack
 * vertically there.
 */
package app.health2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorScreen
import app.ui4.StatusBanner
import torladex.TorlaDexEvent
import torladex.HealthState
import torladex.ContentState
import torladex.feature.TorlaDexLabels
import ui.button.ButtonRenderer
import paywall2.ButtonSize
import org.koin.compose.koinInject

/**
 * The resolver defaults to a Koin injection, so callers pass one only to override it; the same
 * resolver feeds the header, the error screen and both content variants.
 */
@Composable
fun Screen(
    state: HealthState,
    onAction: (TorlaDexEvent) -> Unit,
    termsProvider: TermResolver = koinInject()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every action coming from the header is reported as a header click.
        TermTooltip(termsProvider) { onAction(TorlaDexEvent.HeaderClick) }
        when (state) {
            is HealthState.Loading -> StatusBanner(modifier = Modifier.height(275.dp))
            is HealthState.Error -> ErrorScreen(
                errorType = state.errorType,
                onRefresh = { onAction(TorlaDexEvent.Reload(state.instrumentId)) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                termResolver = termsProvider
            )

            is HealthState.Success -> SectionContent(
                state,
                onAction,
                termsProvider
            )

            is HealthState.SuccessLocked -> CardContent(
                state,
                onAction,
                termsProvider
            )
        }
    }
}

/**
 * A Pro user's block: the overall score on its bar, then one card per health check with its level.
 */
@Composable
private fun SectionContent(
    state: HealthState.Success,
    onAction: (TorlaDexEvent) -> Unit,
    termsProvider: TermResolver,
) {
    val model = state.model
    // The score card is emitted before the checks row, so it sits above it in the parent Column.
    healthScoreCard(termsProvider, model.overallScore, model.tooltipColor, model.performanceBarColors)
    // Each card resolves its level and category label through the resolver, and colorResource
    // turns the check's tintColor resource id into a color; weight(1f) gives every card an equal
    // share, e.g. three checks each get a third of the width left after two 8dp gaps.
    ChecksRow(model.healthChecks) { check ->
        showScoreCard(
            scoreText = termsProvider.resolve(check.level.termKey),
            scoreTypeText = termsProvider.resolve(check.category.label),
            color = colorResource(check.tintColor),
            modifier = Modifier.weight(1f),
            onAction = onAction,
        )
    }
}

/**
 * Everyone else sees the checks without their levels and the button that unlocks them.
 */
@Composable
private fun CardContent(
    state: HealthState.SuccessLocked,
    onAction: (TorlaDexEvent) -> Unit,
    termsProvider: TermResolver,
    buttonRenderer: ButtonRenderer = koinInject(),
) {
    ChecksRow(state.model.healthChecks) { check ->
        showScoreTypeCard(termsProvider.resolve(check.category.label), Modifier.weight(1f), onAction)
    }
    // The button goes below the checks row; its text is used as given by the model, not looked up
    // through the resolver.
    buttonRenderer.renderButton(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        buttonType = ButtonSize.BIG,
        text = state.model.unlock,
        onClick = { onAction(TorlaDexEvent.UnlockClick(state.instrumentId)) },
    )
}

@Composable
private fun ChecksRow(checks: List<ContentState>, card: @Composable RowScope.(ContentState) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        checks.forEach { card(it) }
    }
}

/**
 * The when has no else branch, so adding a Tab value will not compile until it gets a label here.
 */
private val ContentState.Tab.label
    get() = when (this) {
        ContentState.Tab.PROFITABILITY -> TorlaDexLabels.ProfitabilityLabel
        ContentState.Tab.GROWTH -> TorlaDexLabels.GrowthLabel
        ContentState.Tab.CASH_FLOW -> TorlaDexLabels.CashFlowLabel
    }
