/*
 * Turns a terms click into a one-off event that opens the terms screen. The state passes back
 * unchanged and, unlike the other click handlers, nothing is tracked.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer

internal class DismissReducer2 : Reducer<AuthAction.TermsClicked, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.TermsClicked::class

    override suspend fun process(action: AuthAction.TermsClicked, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> = Reducer.Result(state, event = ScreenAction.OpenTerms)
}
