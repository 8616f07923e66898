/*
 * Holds the email form's screen state in a flow and lets callers change the email or the sending
 * flag while every other field keeps its value.
 */
package emailform

import auth.resetpassword.ScreenState
import androidx.core.util.PatternsCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EmailFormStateHolder {

    private val mutableState = MutableStateFlow(ScreenState())

    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * The email is checked again on each call, so an empty string leaves the email marked invalid.
     */
    suspend fun updateEmail(email: String) {
        mutableState.emit(
            mutableState.value.copy(
                email = email,
                isEmailValid = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches(),
            ),
        )
    }

    suspend fun setSending(isSending: Boolean) {
        mutableState.emit(
            mutableState.value.copy(
                isSendingRequest = isSending,
            ),
        )
    }
}
