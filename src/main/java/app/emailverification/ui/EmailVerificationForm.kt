/*
 * Lays out the body of the code-verification screen as one centred, scrollable column: the sent-to
 * email text, the code field, the verify button, the resend action and the sign-up terms. It holds
 * no state of its own and only reads fields of the given VerifyCodeState. Every child except the
 * sent-to text gets the same onAction callback, so all user input goes back to the caller as
 * VerifyCodeEvent values.
 */
package app.emailverification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import app.content.TermResolver

@Composable
fun Content(
    state: VerifyCodeState,
    termProvider: TermResolver,
    onAction: (VerifyCodeEvent) -> Unit
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls away with it instead of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 45.dp, end = 16.dp, bottom = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SentToText(email = state.email, termProvider = termProvider)

        VerificationCodeField(
            code = state.code,
            termProvider = termProvider,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The enabled flag and the loading flag come from two separate state fields and are passed
        // through unchanged.
        VerifyButton(
            isActive = state.isVerifyButtonEnabled,
            isLoading = state.isVerifyingCode,
            termProvider = termProvider,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(17.dp))

        // Both the loader flag and the text come straight from state, so this composable keeps no
        // timer of its own.
        ActionText(
            showLoader = state.isResendingCode,
            text = state.resendCodeTimerText,
            termProvider = termProvider,
            onAction = onAction
        )

        Spacer(Modifier.weight(1f))

        RegistrationTermsText(
            termProvider = termProvider,
            onAction = onAction,
        )
    }
}
