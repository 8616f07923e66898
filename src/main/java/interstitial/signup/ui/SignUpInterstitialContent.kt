/*
 * Shows the shared sign-up content in a dialog, passing state, term lookup and actions straight
 * through.
 */
package interstitial.signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.login.ui.SignUpContent
import app.signup.AuthAction
import app.signup.SignUpInterstitialState

@Composable
fun SignUpInterstitialContent(
    state: SignUpInterstitialState,
    getTerm: (String) -> String,
    onAction: (AuthAction) -> Unit,
) {
    // The empty dismiss handler ignores back presses and outside taps. Turning off the platform
    // default width lets the content size itself.
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        SignUpContent(
            state = state,
            getTerm = getTerm,
            onAction = onAction,
        )
    }
}
