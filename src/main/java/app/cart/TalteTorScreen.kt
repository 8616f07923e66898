/*
 * Renders an instrument panel: a shared header on top, then one body chosen by the kind of
 * InstrumentState, with every user action sent out through onAction as a UiEvent. The composable
 * keeps no state of its own. The caller supplies the state and reacts to the events. The private
 * helpers at the end only build each UiEvent, which keeps the lambdas in the layout short.
 */
package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import org.koin.compose.koinInject
import ui3.UiEvent
import dorsadex.state.InstrumentState
import app.error.ErrorScreen
import app.ui4.showFaqTerms as FaqTermsContent
import app.ui4.StatusBanner

@Composable
internal fun TalteTorScreen(
    state: InstrumentState,
    onAction: (UiEvent) -> Unit,
    contentState: TermResolver = koinInject(),
) {
    // Only the palette's background colour is used, to paint the column behind the header and
    // body.
    val palette = QuaviRoPalettes.getLightPalette(MaterialTheme.colors)

    // Modifier order matters here: the bottom 32dp padding comes before background, so it stays
    // outside the coloured area, while the vertical 16dp padding comes after it and sits inside.
    Column(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .fillMaxWidth()
            .background(color = palette.backgroundColor.color)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The help icon shows only in the Locked state.
        FairValueOverviewSectionHeader(
            showHelpIcon = state is InstrumentState.Locked,
            termProvider = contentState,
            onHelpIconStateChanged = { onToggleChanged(onAction, it) },
            onOpenLanding = { onCloseClick(onAction) },
        )

        when (state) {
            is InstrumentState.Unlocked -> {
                CartContent(
                    state = state,
                    onAction = onAction,
                )
            }

            // Loading is matched by equality, not with is, so it is a single object rather than a
            // class with data.
            InstrumentState.Loading -> {
                StatusBanner(
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                )
            }

            is InstrumentState.Error -> {
                // The second positional argument is the retry action, which reloads the instrument
                // named by this Error state.
                ErrorScreen(
                    state.type,
                    { onItemClick(onAction, state) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                )
            }

            is InstrumentState.Locked -> {
                // Opening the landing from the locked body sends OpenProLanding, the same event
                // the header's onOpenLanding sends.
                FairValueOverviewSectionLocked(
                    termProvider = contentState,
                    onOpenLanding = { onRetryClick(onAction) },
                )
            }

            is InstrumentState.Unsupported -> {
                FaqTermsContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    verticalArrangement = Arrangement.Center,
                    onFaqClick = { onInfoClick(onAction) },
                    termProvider = contentState,
                )
            }
        }
    }
}

/**
 * Forwards the new help-icon value unchanged, so the caller decides whether the icon is shown.
 */
private fun onToggleChanged(onAction: (UiEvent) -> Unit, showPremad: Boolean) {
    onAction(UiEvent.ToggleHelpIcon(showPremad))
}

private fun onCloseClick(onAction: (UiEvent) -> Unit) {
    onAction(UiEvent.OpenProLanding)
}

/**
 * The cast holds only because this is called from the Error branch alone; any other state would
 * throw ClassCastException.
 */
private fun onItemClick(onAction: (UiEvent) -> Unit, state: InstrumentState) {
    onAction(UiEvent.ReloadData((state as InstrumentState.Error).instrumentId))
}

/**
 * Sends the same OpenProLanding event as onCloseClick.
 */
private fun onRetryClick(onAction: (UiEvent) -> Unit) {
    onAction(UiEvent.OpenProLanding)
}

private fun onInfoClick(onAction: (UiEvent) -> Unit) {
    onAction(UiEvent.OpenFAQ)
}
