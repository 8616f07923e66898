package app.emailverification

import androidx.compose.runtime.Composable
import app.emailverification3.EmailVerificationAnalytics
import app.emailverification3.LoginEvent
import app.emailverification.ui.emailVerification
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData

/**
 * Passes data and onEvent straight to emailVerification, which decides which LoginEvents are
 * raised.
 */
class EmailVerificationScreen : EmailVerificationAnalytics {
    @Composable
    override fun show(
        data: EmailVerificationNavigationData,
        onEvent: (LoginEvent) -> Unit,
    ) = emailVerification(data, onEvent)
}
