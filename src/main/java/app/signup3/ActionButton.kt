/*
 * Draws the full-width, 40dp-high sign-up button. A click sends SignUpAction.SignUpClicked to the
 * caller's onAction. The label comes from the TermResolver, and showDivider swaps that label for a
 * small spinner.
 */
package app.signup3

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
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.signup.screen.SignUpAction
import signup.strings.SignUpStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun ActionButton(
    enabled: Boolean,
    showDivider: Boolean,
    termProvider: TermResolver,
    onAction: (SignUpAction) -> Unit,
) {
    // Elevation is null, and both the enabled and disabled background colors come from the
    // resolved theme's accent colors instead of the Material defaults.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = enabled,
        onClick = { onAction(SignUpAction.SignUpClicked) },
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = resolveTheme(MaterialTheme.colors).accentColors.buttonBackground,
            disabledBackgroundColor = resolveTheme(MaterialTheme.colors).accentColors.buttonDisabledBackground,
        )
    ) {
        // The spinner replaces the label but leaves enabled and onClick as they are, so the caller
        // decides through enabled whether clicks go through.
        if (showDivider) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = resolveTheme(MaterialTheme.colors).accentColors.onButton,
                strokeWidth = 2.dp
            )
        } else {
            // The label color follows enabled: the accent on-button color when true, and the
            // theme's disabled text color when false.
            Text(
                text = termProvider.resolve(SignUpStrings.signUpTitle),
                color = if (enabled) resolveTheme(MaterialTheme.colors).accentColors.onButton
                else resolveTheme(MaterialTheme.colors).textColor.disabled,
                style = AppTypography.B16Med.style,
            )
        }
    }
}
