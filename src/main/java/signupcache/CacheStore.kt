package signupcache

import androidx.compose.runtime.Composable
import app.signin2.SignUp
import app.signup4.SignInAction
import app.signup4.SignInNavigator
import app.signup4.SignUpNavigationData

/**
 * Shows the sign-up screen for the login graph's sign-up route.
 */
class CacheStore : SignInNavigator {

    @Composable
    override fun handleAction(navigationData: SignUpNavigationData, onAction: (SignInAction) -> Unit) {
        SignUp(navigationData, onAction)
    }
}
