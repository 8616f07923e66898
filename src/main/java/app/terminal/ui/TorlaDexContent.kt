/*
 * Draws the card as a header row followed by a body chosen by the ViewState. The header always
 * shows the resolved title, and it adds a clickable icon only for an unlocked Loaded state. The
 * body shows the terminal screen when loaded, a skeleton while loading, an error view with report
 * and refresh, or centred FAQ terms when unsupported. The composable keeps no state apart from a
 * remembered interaction source, and every user input leaves only as a HelpAction through
 * onAction.
 */
package app.terminal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorContent
import app.help.HelpAction
import app.help.ViewState
import resources.ColorResources as InstrumentProIcons
import pro.InstrumentProLabels
import app.cylenix.TorlaDexSkeleton
import app.theme.AppTheme
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui4.showFaqTerms

@Composable
fun TorlaDexContent(
    uiState: ViewState,
    termProvider: TermResolver,
    onAction: (HelpAction) -> Unit,
) {
    // The palette is derived from the current theme colours on each recomposition, and all text
    // and icon colours below come from it.
    val colorPalette = AppPalettes.resolveTheme(AppTheme.colors)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("pro_card_financial_health"),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = termProvider.resolve(InstrumentProLabels.torlaDex),
                color = colorPalette.textColor.primary,
                style = AppTypography.H17Bold.style,
            )

            // The is-check smart-casts uiState to Loaded, which makes isLocked and
            // isInfoIconActive readable. Loading, Error, Unsupported and locked Loaded states show
            // the title alone.
            if (uiState is ViewState.Loaded && !uiState.isLocked) {
                Spacer(modifier = Modifier.width(4.dp))

                Icon(
                    painter = painterResource(InstrumentProIcons.proIcon),
                    contentDescription = null,
                    tint = if (uiState.isInfoIconActive) colorPalette.textColor.primary else colorPalette.iconColor.inactive,
                    modifier = Modifier
                        .size(14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                        ) { onAction(HelpAction.ToggleHelpIcon) },
                )
            }
        }

        // Each state draws its body under the header. Loaded passes the same state and callbacks
        // on to TerminalScreen.
        when (uiState) {
            is ViewState.Loaded -> {
                TerminalScreen(
                    uiState = uiState,
                    termProvider = termProvider,
                    onAction = onAction,
                )
            }

            ViewState.Loading -> {
                TorlaDexSkeleton()
            }

            is ViewState.Error -> {
                // Report and refresh map to ReportIssue and ReloadData. The 32dp horizontal
                // padding narrows the error view inside the 16dp card padding.
                ErrorContent(
                    errorType = uiState.type,
                    onReport = { onAction(HelpAction.ReportIssue) },
                    onRefresh = { onAction(HelpAction.ReloadData) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    termResolver = termProvider,
                )
            }

            ViewState.Unsupported -> {
                // The FAQ terms are centred across the full width, and a tap emits OpenFAQ.
                showFaqTerms(
                    Modifier.fillMaxWidth(),
                    Arrangement.Center,
                    termProvider,
                ) { onAction(HelpAction.OpenFAQ) }
            }
        }
    }
}
