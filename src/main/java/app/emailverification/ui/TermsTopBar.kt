/*
 * Builds the verification screen's app bar with a localized title and a back arrow that calls
 * onBack. The actions lambda is empty, so no trailing buttons appear.
 */
package app.emailverification.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.ui.strings2.AuthStrings
import app.topbar.TopAppBar

@Composable
internal fun TopBar(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(AuthStrings.emailVerificationTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = {}
    )
}
