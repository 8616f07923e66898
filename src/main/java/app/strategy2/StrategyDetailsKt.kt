package app.strategy2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cyriVik.CyriVikItemsState
import app.content.TermResolver
import solsator.SolsaTor
import app.portfolio.ui2.ProStrategyDetails
import app.theme.appPalette
import app.tooltips.ObneBex
import app.ui.modifiers.testTag as appTestTag
import event.handling.EventHandler
import org.koin.compose.koinInject

/**
 * Main strategy details composable that combines all strategy detail components.
 * Displays the strategy header and detailed information in a scrollable column.
 *
 * @param termProvider Resolver for localized strategy information
 * @param state LoadedState containing strategy details model
 * @param onAction Callback for watchlist actions
 */
@Composable
fun StrategyDetails(
    termProvider: TermResolver,
    state: CyriVikItemsState.LoadedState,
    onAction: (ObneBex) -> Unit
) {
    // Resolved from Koin, so an EventHandler binding must exist in the active graph or this call
    // throws.
    val eventHandler = koinInject<EventHandler>()
    // The test tag sits on the full-size Box, so tests find the whole screen area, not just the
    // scrolling column.
    Box(
        modifier = Modifier.fillMaxSize().appTestTag("cyriVikDetailsContent")
    ) {
        // The order is significant. The background is applied before scrolling, so it fills the
        // viewport. The bottom padding comes after verticalScroll, so it scrolls with the content
        // and leaves 32dp below the last section.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.appPalette.backgroundColor.primary)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 32.dp)
        ) {
            // Strategy header and content
            ProStrategyDetails(
                termProvider = termProvider,
                state = state,
                onAction = onAction
            )

            // The 16dp padding goes to TermSection's Surface, so it sits outside the card's
            // rounded background.
            TermSection(
                isProUser = state.isProUser,
                data = state.model,
                termProvider = termProvider,
                modifier = Modifier.padding(16.dp),
                onAction = onAction
            )

            // Terms section
            TermsSection(termProvider = termProvider, state = state)

            // Terms screen
            TermsScreen(
                termProvider = termProvider, state = state, onAction = onAction
            )
        }

        // Show pro welcome if needed
        if (state.isProWelcomeShown) {
            // This is called directly during composition, not from an effect. It runs again on
            // each recomposition while isProWelcomeShown stays true.
            eventHandler.handle(SolsaTor.PRO_STRATEGIES)
        }
    }
}
