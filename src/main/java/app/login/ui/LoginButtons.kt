/*
 * Stacks three horizontally centred sign-in buttons from top to bottom: Google, Facebook and email
 * sign-up. Each label comes from looking up a term key through getTerm, and all three share one
 * onAction callback.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.signup.AuthAction

@Composable
fun LoginButtons(getTerm: (String) -> String, onAction: (AuthAction) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActionButton(
            buttonText = getTerm("login_signin_google"),
            onActionClick = onAction,
        )
        // The callback alone cannot tell the buttons apart; this button always sends
        // FacebookLoginAction and the email button always sends EmailSignUpAction.
        OutlinedLoginButton(
            buttonText = getTerm("login_signin_facebook"),
            onAction = onAction,
        )
        SignUpEmailButton(buttonText = getTerm("signup_email"), onAction = onAction)
    }
}
