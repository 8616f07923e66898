/*
 * Reacts to a sign-in click by logging it to analytics, then returns the state unchanged with a
 * one-off event that opens sign-in.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.analytics.PageRepository

internal class AnalyticsEventReducer(private val analytics: PageRepository) :
    Reducer<AuthAction.SignInClicked, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.SignInClicked::class

    override suspend fun process(action: AuthAction.SignInClicked, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> {
        // The entry point comes from state, where the screen-load reducer stores it.
        analytics.trackSignInClick(state.entryPoint)
        return Reducer.Result(state, event = ScreenAction.OpenSignIn)
    }
}
