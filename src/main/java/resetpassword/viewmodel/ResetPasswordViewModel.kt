/*
 * UI actions arrive through onAction, and each one is handled in its own coroutine on the main
 * dispatcher. One-off effects go out through eventFlow. Resending tracks the click, submits the
 * email and emits a message for either outcome. Finishing emits a finish effect, and onDismiss
 * only records a screen view.
 */
package resetpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.strings.ForgotPasswordStrings
import app.content.TermResolver
import app.util3.CoroutineDispatchers
import app.auth.forgotpassword.ForgotPasswordTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.monitoring.Result
import app.auth2.Effect
import app.auth2.Action
import email.SubmitEmailUseCase

internal class ResetPasswordViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val resetPasswordUseCase: SubmitEmailUseCase,
    private val analytics: ForgotPasswordTracker,
    private val termProvider: TermResolver,
) : ViewModel() {

    /**
     * With no replay or buffer, emit waits until the current collectors take the effect, and an
     * effect emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<Effect>()
    val eventFlow: SharedFlow<Effect> = events.asSharedFlow()

    fun onAction(action: Action) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is Action.ResendEmail -> onResendEmail(action)
                Action.VerificationFinish -> {
                    events.emit(Effect.EffectFinish)
                }
            }
        }
    }

    private suspend fun onResendEmail(
        action: Action.ResendEmail,
    ) {
        analytics.trackResendEmailClick()

        val result = resetPasswordUseCase(action.email)
        // Failure picks the general failure text and success picks the resend toast, so exactly
        // one message is shown for each resend.
        val termKey = when (result) {
            is Result.Failure -> ForgotPasswordStrings.generalUpdateFailure
            is Result.Success -> ForgotPasswordStrings.resendEmailToast
        }
        events.emit(Effect.ShowMessage(termProvider.resolve(termKey)))
    }

    fun onDismiss() {
        analytics.trackScreenView()
    }
}
