package app.state

import app.login.state.ButtonState
import app.login.state.FormState
import app.validation.CredentialsValidator

class StateMapper(
    private val uiValidator: CredentialsValidator
) {
    
    /**
     * Disables all three buttons and shows progress on the Google button only; other progress
     * flags are kept as given.
     */
    fun clearErrors(state: FormState): FormState {
        return state.copy(
            signInButton = state.signInButton.copy(shouldEnabled = false),
            googleButton = ButtonState(shouldEnabled = false, shouldShowProgress = true),
            continueButton = state.continueButton.copy(shouldEnabled = false)
        )
    }
    
    fun showLoading(state: FormState): FormState {
        return state.copy(
            signInButton = ButtonState(shouldEnabled = false, shouldShowProgress = true),
            googleButton = state.googleButton.copy(shouldEnabled = false),
            continueButton = state.continueButton.copy(shouldEnabled = false)
        )
    }
    
    /**
     * Sign-in and Google buttons are always re-enabled, but continue is enabled only when the
     * validator accepts the incoming state; all progress flags are cleared.
     */
    fun showSuccess(state: FormState): FormState {
        return state.copy(
            signInButton = ButtonState(shouldEnabled = true, shouldShowProgress = false),
            googleButton = ButtonState(shouldEnabled = true, shouldShowProgress = false),
            continueButton = ButtonState(
                shouldEnabled = uiValidator.isFormValid(state),
                shouldShowProgress = false
            )
        )
    }
    
    /**
     * Disables every button and shows progress on continue only.
     */
    fun hideLoading(state: FormState): FormState {
        return state.copy(
            signInButton = state.signInButton.copy(shouldEnabled = false),
            googleButton = state.googleButton.copy(shouldEnabled = false),
            continueButton = ButtonState(shouldEnabled = false, shouldShowProgress = true)
        )
    }
}
