package app.emailverification.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.ui.strings2.AuthStrings
import app.ui.topbar.myTopAppBar

/**
 * Title and back arrow for the verification screen. onBack is passed through unchanged.
 */
@Composable
internal fun showTermsTopBar(termProvider: TermResolver, onBack: () -> Unit) {
    myTopAppBar(
        title = termProvider.resolve(AuthStrings.emailVerificationTitle),
        icon = Icons.Filled.ArrowBack,
        onBack = onBack,
        style = TopBarStyle.Default
    )
}
