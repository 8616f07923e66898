package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.validation.IdGenerator
import kotlin.reflect.KClass

/**
 * Writes a typed first name into the screen state and re-derives whether the sign-up button is
 * enabled. No per-field error is produced, so this field only affects the result of isFormValid.
 */
internal class NameChangedReducer(private val uiValidator: IdGenerator) : Reducer<AuthAction.FirstNameTyped, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.FirstNameTyped> = AuthAction.FirstNameTyped::class

    override suspend fun process(
        action: AuthAction.FirstNameTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val screenState = state.copy(
            firstName = state.firstName.copy(text = action.firstName)
        )
        // Validating screenState rather than state makes the new first name count toward the
        // button's enabled flag.
        val signUpButton = state.signUpButton.copy(enabled = uiValidator.isFormValid(screenState))
        return Reducer.Result(screenState.copy(signUpButton = signUpButton))
    }
}
