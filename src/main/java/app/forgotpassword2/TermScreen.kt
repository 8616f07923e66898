/*
 * Supplies the forgot-password top bar, whose title is resolved through the given TermResolver and
 * whose back arrow calls onBack.
 */
package app.forgotpassword2

import androidx.compose.runtime.Composable
import app.auth.texts.ForgotPasswordTexts
import app.content.TermResolver
import app.topbar.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

@Composable
fun TermBackBar(termProvider: TermResolver, onBack: () -> Unit) {
    // The title is resolved again on each recomposition, so it follows whatever the resolver
    // returns at that moment.
    TopAppBar(
        title = termProvider.resolve(ForgotPasswordTexts.forgotTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = TopAppBarSingletons.content,
    )
}
