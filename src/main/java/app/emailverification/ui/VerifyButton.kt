/*
 * Renders the full-width verify button that emits VerifyCodeClicked, driven by two flags. isActive
 * decides whether the code may be submitted, and isLoading swaps the label for a white spinner.
 * The button is clickable only when it is active and not loading.
 */
package app.emailverification.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.verification2.VerifyCodeEvent
import app.ui.strings2.AuthStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.theme.resolveTheme

@Composable
internal fun VerifyButton(
    isActive: Boolean,
    isLoading: Boolean,
    termProvider: TermResolver,
    onAction: (VerifyCodeEvent) -> Unit
) {
    // For example, isActive true with isLoading true gives false, so extra taps during a request
    // send nothing.
    val isEnabled = isActive && !isLoading
    Button(
        onClick = { onAction(VerifyCodeEvent.VerifyCodeClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("verifyCodeButton"),
        enabled = isEnabled,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = resolveTheme(MaterialTheme.colors).palette.primary,
            // While loading the button is disabled but keeps its regular background
            disabledBackgroundColor = when (isLoading) {
                true -> resolveTheme(MaterialTheme.colors).palette.primary
                false -> resolveTheme(MaterialTheme.colors).palette.neutral
            }
        )
    ) {
        // isLoading is checked first, so the spinner shows even when isActive is false. The label
        // appears only when not loading.
        when {
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
            else -> {
                // Label color follows isActive alone. It uses onPrimary over the primary
                // background when active, and the disabled text color over the neutral background
                // when inactive.
                Text(
                    text = termProvider.resolve(AuthStrings.verifyCode),
                    color = when (isActive) {
                        true -> resolveTheme(MaterialTheme.colors).palette.onPrimary
                        false -> resolveTheme(MaterialTheme.colors).textColor.disabled
                    },
                    style = AppTypography.B16Med.style
                )
            }
        }
    }
}
