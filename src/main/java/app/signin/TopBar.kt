/*
 * Shows the shared top app bar titled with the resolved sign-in title, a back arrow that calls
 * onBack, and no actions; SignIn maps onBack to SignInAction.GoBack.
 */
package app.signin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.topbar.TopAppBar
import signin.strings.SignInStrings

@Composable
fun TopBar(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(SignInStrings.signInTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = {}
    )
}
