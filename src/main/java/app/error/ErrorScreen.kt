/*
 * Chooses the error UI for an ErrorType and wires up its actions. ErrorScreen gets its
 * dependencies from Koin and the current Activity, then hands everything to ErrorContent, which
 * centers one panel. A server error shows ErrorPanel with the report action, and a connection
 * error shows showTermsPanel with the refresh callback.
 */
package app.error

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.content.TermResolver
import app.errorstate.ErrorType
import navigation.PaywallLauncher
import org.koin.compose.koinInject

@Composable
fun ErrorScreen(
    errorType: ErrorType,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject()
) {
    val feedbackRouter: PaywallLauncher = koinInject()
    // The as? cast gives null when the context is not an Activity, and then tapping report does
    // nothing.
    val activity = LocalContext.current as? Activity

    ErrorContent(
        errorType = errorType,
        onReport = {
            activity?.let { feedbackRouter.preload(context = it) }
        },
        onRefresh = onRefresh,
        modifier = modifier,
        termResolver = termResolver
    )
}

@Composable
fun ErrorContent(
    errorType: ErrorType,
    onReport: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject()
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when (errorType) {
            ErrorType.ServerError -> {
                ErrorPanel(
                    termProvider = termResolver,
                    onReport = onReport
                )
            }
            ErrorType.ConnectionError -> {
                showTermsPanel(
                    termProvider = termResolver,
                    onClick = onRefresh
                )
            }
        }
    }
}
