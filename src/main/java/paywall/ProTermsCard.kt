/*
 * Renders a gated terms card. The terms content fills the column's free height. Below a 16 dp gap
 * sits one call to action, chosen by state.isUnlocked. An unlocked state gets a left-aligned text
 * link that reports ProTermsAction.LinkClick. Otherwise a large centred unlock button reports
 * ProTermsAction.UnlockClick. Both labels are looked up through termProvider during composition.
 * Each click only forwards an action to onAction, so whatever follows is left to the caller.
 */
package paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermProvider
import app.ids.ProLabels
import app.theme.appColors
import app.ui.compose3.AppTypography
import paywall2.ButtonSize
import paywall2.ProUnlockButton
import paywallaction.ProTermsAction
import app.terms.ui.TermsContent
import paywallstate.ProTermsUiState.ProGated

@Composable
internal fun ProTermsCard(
    state: ProGated,
    onAction: (ProTermsAction) -> Unit,
    termProvider: TermProvider,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
    ) {
        // weight(1f) gives this content all the height left after the spacer and the action, which
        // keeps the action pinned to the bottom edge of the card.
        TermsContent(
            Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp),
            state.content,
            false,
        )

        Spacer(Modifier.height(16.dp))

        if (state.isUnlocked) {
            TextButton(
                onClick = { onAction(ProTermsAction.LinkClick) },
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Kotlin's uppercase() ignores the device locale, so the label is capitalised
                    // the same way in every device language.
                    Text(
                        text = termProvider.getTerm(ProLabels.ALL_TERMS_CONDITIONS).uppercase(),
                        color = MaterialTheme.colors.appColors.textColors.accent,
                        style = AppTypography.Btn12Med.style,
                    )
                    // The arrow has no content description because the text beside it carries the
                    // meaning, and both use the same accent colour.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colors.appColors.textColors.accent,
                    )
                }
            }
        } else {
            ProUnlockButton(
                size = ButtonSize.BIG,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                label = termProvider.getTerm(ProLabels.ALL_TEXT),
                onClick = { onAction(ProTermsAction.UnlockClick) },
            )
        }
    }
}
