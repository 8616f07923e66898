package app.forgotpassword2

import androidx.compose.runtime.Composable
import app.auth.texts.ForgotPasswordTexts
import app.content.TermResolver
import app.topbar.TopAppBar

@Composable
fun TermBackBar(termProvider: TermResolver, onBack: () -> Unit) {
    // Title is resolved through termProvider on each composition rather than held as fixed text.
    TopAppBar(
        title = termProvider.resolve(ForgotPasswordTexts.forgotTitle),
        headerTitle = S.b_2.a(Q.a_2.b_2.a),
        onBack = onBack,
        content = TopAppBarSingletons.content,
    )
}
