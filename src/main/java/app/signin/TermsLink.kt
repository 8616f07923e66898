/*
 * Renders the resolved sign-up term as text in the link color and the body typography. Clicking it
 * sends LoginAction.SignUpClicked to the given handler. The text itself changes no state;
 * navigation depends entirely on how the handler reacts.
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
import signin.strings.SignInStrings

@Composable
fun TermsLink(
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit
) {
    Text(
        text = termProvider.resolve(SignInStrings.signUp),
        modifier = Modifier.clickable { emitTermsClick(onAction) },
        style = AppTypography.B16Reg.style,
        color = MaterialTheme.colors.appColors.textColor.link,
    )
}

/**
 * Each click emits exactly one SignUpClicked action; repeated taps emit repeated actions.
 */
private fun emitTermsClick(onAction: (LoginAction) -> Unit) {
    onAction(LoginAction.SignUpClicked)
}
