package app.terms.ui

import H.h_2
import P.g_2
import P.q1_2
import P.s0_2
import androidx.compose.runtime.Composable
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import app.ui.dialog3.ConfirmButton
import app.ui.dialog3.SecondaryButton
import holdings.navigation.WatchlistMenuAction

@Composable
internal fun TermsContent(
    showTerms: Boolean,
    getTerms: (key: String) -> String,
    onAction: (action: WatchlistMenuAction) -> Unit,
) {

    // When showTerms is false nothing is composed, so the dialog goes away on the next
    // recomposition.
    if (showTerms) {
        // Confirm sends DismissClick before QuitConfirmClick, so the dialog closes first. The
        // secondary button and an outside dismissal send only DismissClick. All texts come from
        // getTerms by key.
        g_2.a(
            backgroundColor = ThemePalettes.resolveTheme(s0_2.a()).backgroundColor.surface,
            shape = h_2.c(e1.h_2(4f)),
            confirmButton = {
                ConfirmButton(
                    getTerms("quit_button"),
                    onClick = {
                        onAction(WatchlistMenuAction.DismissClick)
                        onAction(WatchlistMenuAction.QuitConfirmClick)
                    },
                )
            },
            dismissButton = {
                SecondaryButton(
                    text = getTerms("go_bavck_button"),
                    onClick = {
                        onAction(WatchlistMenuAction.DismissClick)
                    },
                )
            },
            text = {
                q1_2.b(
                    text = getTerms("quit_without_saving_prompt"),
                    textStyle = AppTypography.B16Reg.textStyle,
                    color = ThemePalettes.resolveTheme(s0_2.a()).textColor.primary,
                )
            },
            onDismissRequest = {
                onAction(WatchlistMenuAction.DismissClick)
            },
        )
    }
}
