/*
 * Wraps the shared TopAppBar with the resolved sign-up title and a back-arrow navigation icon that
 * calls onBack. The actions slot is empty, so no action buttons appear.
 */
package app.signup3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.content.TermResolver
import signup.strings.SignUpStrings
import app.topbar.TopAppBar

@Composable
fun TopBar(
    termProvider: TermResolver,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = termProvider.resolve(SignUpStrings.signUpTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = {}
    )
}
