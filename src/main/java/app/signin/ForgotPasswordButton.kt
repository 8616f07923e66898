/*
 * Shows the resolved forgot-password text in the primary colour as a tappable link that sends
 * ForgotPasswordClicked to onAction.
 */
package app.signin

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.login.state.LoginAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import signin.strings.SignInStrings

@Composable
fun ForgotPasswordButton(
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // The clickable has no enabled flag, unlike the sign-in buttons, so it stays tappable whatever
    // the ButtonState is. The tap area is only the text's own bounds.
    Text(
        text = termProvider.resolve(SignInStrings.forgotPassword),
        modifier = Modifier
            .clickable { onForgotPasswordClick(onAction) }
            .testTag("forgotPasswordButton"),
        color = MaterialTheme.colors.appColors.palette.primary,
        style = AppTypography.B16Reg.style,
    )
}

private fun onForgotPasswordClick(onAction: (LoginAction) -> Unit) {
    onAction(LoginAction.ForgotPasswordClicked)
}
