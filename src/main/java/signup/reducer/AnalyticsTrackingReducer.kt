/*
 * Handles the screen-load action: it reports the load with the entry point carried by the action
 * and saves that entry point in state so later click tracking can read it.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.analytics.PageRepository

internal class AnalyticsTrackingReducer(private val analytics: PageRepository) :
    Reducer<AuthAction.ScreenLoad, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.ScreenLoad::class

    override suspend fun process(action: AuthAction.ScreenLoad, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> {
        analytics.trackScreenLoad(action.entryPoint)
        // A null next action means nothing further is dispatched.
        return result(state.copy(entryPoint = action.entryPoint), null)
    }
}
