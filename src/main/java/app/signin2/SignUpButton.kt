/*
 * Draws a full-width, 40dp tall sign-up button that emits AuthAction.SignUpClicked when tapped.
 * ButtonState drives it. Its enabled flag sets both whether the button takes clicks and whether it
 * uses the accent or the disabled background. Its showProgress flag swaps the label for a small
 * spinner. The label text is resolved from UiStrings.signUpTitle through termProvider.
 */
package app.signin2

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
import app.auth.actions.AuthAction
import app.auth.actions.ButtonState
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as withTestTag

@Composable
fun SignUpButton(
    buttonState: ButtonState,
    termProvider: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .withTestTag("signUpButton"),
        onClick = { onAction(AuthAction.SignUpClicked) },
        enabled = buttonState.enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.appColors.palette.accent,
            disabledBackgroundColor = MaterialTheme.colors.appColors.palette.disabled,
        )
    ) {
        // The spinner replaces the label whenever showProgress is true. Clickability still depends
        // only on enabled, so an enabled button stays tappable while it spins.
        if (buttonState.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = MaterialTheme.colors.appColors.palette.onAccent,
                strokeWidth = 2.dp,
            )
        } else {
            val text = termProvider.resolve(UiStrings.signUpTitle)
            // The label color follows the background: onAccent on the accent fill, secondary text
            // color on the disabled fill.
            val color = when (buttonState.enabled) {
                true -> MaterialTheme.colors.appColors.palette.onAccent
                false -> MaterialTheme.colors.appColors.textColor.secondary
            }
            Text(
                text = text,
                style = AppTypography.B16Med.style,
                color = color,
            )
        }
    }
}
