package signup.state

import app.auth.actions.ButtonState
import app.auth.actions.ScreenState
import signup.validation.IdGenerator

/**
 * The sign-up screen's button states while a sign-in or sign-up runs: the button that started it
 * shows progress and the others are disabled; back at idle the social buttons are enabled and
 * sign-up only for a valid form.
 */
internal class CacheReader(private val uiValidator: IdGenerator) {

    /** Google sign-in is running. */
    fun withProgress(state: ScreenState): ScreenState = state.copy(
        googleButton = ButtonState(enabled = false, showProgress = true),
        facebookButton = state.facebookButton.copy(enabled = false),
        signUpButton = state.signUpButton.copy(enabled = false),
    )

    /** Facebook sign-in is running. */
    fun createScreenState(state: ScreenState): ScreenState = state.copy(
        googleButton = state.googleButton.copy(enabled = false),
        facebookButton = ButtonState(enabled = false, showProgress = true),
        signUpButton = state.signUpButton.copy(enabled = false),
    )

    /** The sign-up request is running. */
    fun toLoadingState(state: ScreenState): ScreenState = state.copy(
        googleButton = state.googleButton.copy(enabled = false),
        facebookButton = state.facebookButton.copy(enabled = false),
        signUpButton = ButtonState(enabled = false, showProgress = true),
    )

    /** Nothing is running: no progress, the form can be used again. */
    fun toIdleState(state: ScreenState): ScreenState = state.copy(
        googleButton = ButtonState(enabled = true),
        facebookButton = ButtonState(enabled = true),
        signUpButton = ButtonState(enabled = uiValidator.isFormValid(state)),
    )

    fun hideProgress(state: ScreenState): ScreenState = toIdleState(state)
}
