/*
 * Fulfils the EmailVerificationAnalytics navigate contract by rendering the EmailVerification
 * composable. It passes the navigation data and event callback straight through and adds no state
 * or logic.
 */
package app.emailverification

import androidx.compose.runtime.Composable
import app.emailverification3.EmailVerificationAnalytics
import app.emailverification3.LoginEvent
import app.emailverification.ui.EmailVerification
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData

class EmailVerificationScreen : EmailVerificationAnalytics {
    @Composable
    override fun navigate(
        data: EmailVerificationNavigationData,
        onEvent: (LoginEvent) -> Unit,
    ) = EmailVerification(data, onEvent)
}
