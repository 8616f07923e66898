package app.health2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorScreen
import app.ui4.StatusBanner
import torladex.TorlaDexEvent
import torladex.HealthState
import org.koin.compose.koinInject

/**
 * The resolver comes from Koin unless one is passed in explicitly.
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
        // The header is drawn above every state, including loading and error. Retry reloads the
        // instrument id carried by the error state, and loading reserves a fixed 275dp height.
        when (state) {
            is HealthState.Loading -> StatusBanner(modifier = Modifier.height(275.dp))
            is HealthState.Error -> ErrorScreen(
                errorType = state.errorType,
                onRefresh = { onAction(TorlaDexEvent.Reload(state.instrumentId)) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                termProvider = termsProvider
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
