/*
 * Handles a FacebookLoginClicked action by reporting a screen-opened event with the state's entry
 * point. It then returns the state built by createScreenState along with a FacebookLogin follow-up
 * action.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.analytics.PageRepository
import signup.state.CacheReader
import kotlin.reflect.KClass

internal class ScreenOpenedReducer(
    private val loginScreenStateFactory: CacheReader,
    private val analytics: PageRepository
) : Reducer<AuthAction.FacebookLoginClicked, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.FacebookLoginClicked> = AuthAction.FacebookLoginClicked::class

    override suspend fun process(
        action: AuthAction.FacebookLoginClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        analytics.trackScreenOpened(state.entryPoint)
        // The FacebookLogin follow-up is the action FacebookLoginReducer handles, so this click
        // leads on to fetching the provider's login result.
        return loginScreenStateFactory.createScreenState(state).toResult(AuthAction.FacebookLogin)
    }
}
