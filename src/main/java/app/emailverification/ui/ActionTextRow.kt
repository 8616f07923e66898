/*
 * Renders the resend area of the code-verification screen in one of three states: a small accent
 * spinner while loading, a tappable accent prompt that emits ResendCodeClicked when no text is
 * given, or a muted, non-clickable message otherwise.
 */
package app.emailverification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.verification2.VerifyCodeEvent
import app.ui.strings2.AuthStrings
import app.ui.compose3.AppTypography

@Composable
internal fun ActionText(
    showLoader: Boolean,
    text: String?,
    termProvider: TermResolver,
    onAction: (VerifyCodeEvent) -> Unit
) {
    // The loader takes priority: when showLoader is true, nothing else is drawn, whatever text
    // holds.
    if (showLoader) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = resolveTheme(MaterialTheme.colors).palette.accent
        )
        return
    }
    when (text) {
        // Null text is the only clickable case. Any non-null string, even an empty one, is shown
        // as plain muted text.
        null -> {
            Text(
                modifier = Modifier.clickable { onAction(VerifyCodeEvent.ResendCodeClicked) },
                text = termProvider.resolve(AuthStrings.didntReceiveCode),
                color = resolveTheme(MaterialTheme.colors).palette.accent,
                style = AppTypography.B16Reg.style,
                textAlign = TextAlign.Center
            )
        }
        else -> {
            Text(
                text = text,
                color = resolveTheme(MaterialTheme.colors).palette.muted,
                style = AppTypography.B16Reg.style,
                textAlign = TextAlign.Center
            )
        }
    }
}
