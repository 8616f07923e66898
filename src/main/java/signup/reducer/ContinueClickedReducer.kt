/*
 * Handles a GoogleLoginClicked action by reporting the state's entry point to analytics. It then
 * returns the state from withProgress together with a LaunchGoogleLogin event, so the screen
 * starts the Google login while the updated state is shown.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.analytics.PageRepository
import signup.state.CacheReader
import kotlin.reflect.KClass

internal class ContinueClickedReducer(
    private val loginScreenStateFactory: CacheReader,
    private val analytics: PageRepository
) : Reducer<AuthAction.GoogleLoginClicked, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.GoogleLoginClicked> = AuthAction.GoogleLoginClicked::class

    override suspend fun process(
        action: AuthAction.GoogleLoginClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        analytics.trackContinueClicked(state.entryPoint)
        // Tracking runs before the state is built, so the click is recorded even if withProgress
        // fails.
        return Reducer.Result(loginScreenStateFactory.withProgress(state), event = ScreenAction.LaunchGoogleLogin)
    }
}
