/*
 * Renders the SignIn composable for a sign-in navigation request, passing its data through and
 * forwarding every SignInAction to onEvent.
 */
package app.state

import androidx.compose.runtime.Composable
import app.signin.SignIn
import app.signin5.SignInAction
import app.signin5.SignInNavigationData
import app.signin5.SignInNavigator

class ComposeEventHost : SignInNavigator {

    @Composable
    override fun navigate(
        data: SignInNavigationData,
        onEvent: (SignInAction) -> Unit
    ) {
        SignIn(data, onEvent)
    }
}
