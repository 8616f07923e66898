/*
 * Declares a composable navigate entry that takes verification navigation data and reports each
 * resulting LoginEvent through the onEvent callback.
 */
package app.emailverification3

import androidx.compose.runtime.Composable
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData

interface EmailVerificationAnalytics {
   @Composable
   fun navigate(navigationData: EmailVerificationNavigationData, onEvent: (LoginEvent) -> Unit)
}
