/*
 * Bundles a set of reducers for the sign-up screen and passes it unchanged to ActionProcessor,
 * adding no behaviour of its own.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class SignUpReducerSet(
    reducers: Set<Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>>
) : ActionProcessor<ScreenState, AuthAction, ScreenAction>(reducers)
