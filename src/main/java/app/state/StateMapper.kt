/*
 * Produces updated copies of a FormState, setting the enabled and progress flags of the sign-in,
 * Google and continue buttons for each stage of a sign-in attempt. Only showSuccess consults the
 * validator.
 */
package app.state

import app.login.state.ButtonState
import app.login.state.FormState
import app.validation.CredentialsValidator

class StateMapper(
    private val uiValidator: CredentialsValidator
) {
    
    /**
     * Disables all three buttons and shows progress on the Google button; sign-in and continue
     * keep their current progress flag.
     */
    fun clearErrors(state: FormState): FormState {
        return state.copy(
            signInButton = state.signInButton.copy(enabled = false),
            googleButton = ButtonState(enabled = false, showProgress = true),
            continueButton = state.continueButton.copy(enabled = false)
        )
    }
    
    /**
     * Disables all three buttons and shows progress on the sign-in button; Google and continue
     * keep their current progress flag.
     */
    fun showLoading(state: FormState): FormState {
        return state.copy(
            signInButton = ButtonState(enabled = false, showProgress = true),
            googleButton = state.googleButton.copy(enabled = false),
            continueButton = state.continueButton.copy(enabled = false)
        )
    }
    
    /**
     * Clears every progress flag; continue is enabled only when the validator accepts the form.
     */
    fun showSuccess(state: FormState): FormState {
        return state.copy(
            signInButton = ButtonState(enabled = true, showProgress = false),
            googleButton = ButtonState(enabled = true, showProgress = false),
            continueButton = ButtonState(
                enabled = uiValidator.isFormValid(state),
                showProgress = false
            )
        )
    }
    
    /**
     * Disables all three buttons and shows progress on the continue button.
     */
    fun hideLoading(state: FormState): FormState {
        return state.copy(
            signInButton = state.signInButton.copy(enabled = false),
            googleButton = state.googleButton.copy(enabled = false),
            continueButton = ButtonState(enabled = false, showProgress = true)
        )
    }
}
