package px

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.auth.strings.ForgotPasswordStrings
import app.content.TermResolver
import app.topbar.TopAppBar

/**
 * Top bar of the reset-password-sent screen: the forgot-password title and a back arrow, no actions.
 */
@Composable
internal fun Toolbar(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(ForgotPasswordStrings.forgotTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = InvestingTopAppBarSingletons.topAppBar
    )
}
