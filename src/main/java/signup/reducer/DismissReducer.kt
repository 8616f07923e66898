/*
 * Answers a PrivacyClicked action by keeping the screen state unchanged and emitting an
 * OpenPrivacy event. No follow-up action is returned, so opening the privacy screen is a one-off
 * side effect.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class DismissReducer : Reducer<AuthAction.PrivacyClicked, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.PrivacyClicked> = AuthAction.PrivacyClicked::class

    override suspend fun process(
        action: AuthAction.PrivacyClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> = Reducer.Result(state, event = ScreenAction.OpenPrivacy)
}
