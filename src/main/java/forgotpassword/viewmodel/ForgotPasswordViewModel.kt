/*
 * Runs the forgot-password screen. Each action is handled in a coroutine on the main dispatcher.
 * Email edits go to the form state holder, and a reset request submits the current email and
 * reports the outcome as a one-shot effect. Screen state comes straight from the holder. Effects
 * pass through a shared flow with no replay, so an effect emitted while nothing collects is lost.
 */
package forgotpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import auth.analytics.ForgotPasswordTracker
import auth.resetpassword.ResetPasswordAction
import auth.resetpassword.ResetPasswordEffect
import auth.resetpassword.ScreenState
import email.SubmitEmailUseCase
import emailform.EmailFormStateHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class ForgotPasswordViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val resetPasswordUseCase: SubmitEmailUseCase,
    private val analytics: ForgotPasswordTracker,
    private val stateManager: EmailFormStateHolder,
) : ViewModel() {

    private val mutableEffects = MutableSharedFlow<ResetPasswordEffect>()

    val state: StateFlow<ScreenState> = stateManager.state
    val effects: SharedFlow<ResetPasswordEffect> = mutableEffects.asSharedFlow()

    fun onAction(action: ResetPasswordAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is ResetPasswordAction.EmailType -> {
                    stateManager.updateEmail(action.email)
                }

                ResetPasswordAction.ResetPassword -> {
                    resetPassword()
                }
            }
        }
    }

    private suspend fun resetPassword() {
        analytics.trackSendButtonTap()
        stateManager.setSending(true)
        // Reads the email after sending is set, so it is the value stored by the last EmailType
        // update.
        val email = state.value.email
        val result = resetPasswordUseCase(email)
        when (result) {
            is Result.Failure -> {
                mutableEffects.emit(ResetPasswordEffect.ShowError)
            }

            is Result.Success -> {
                mutableEffects.emit(ResetPasswordEffect.OpenResetPasswordSent(email))
            }
        }
        // Sending is cleared only after the emit for either result returns, so the flag stays set
        // while emit is suspended.
        stateManager.setSending(false)
    }

    fun onScreenClosed() {
        analytics.trackForgotPasswordShown()
    }
}
