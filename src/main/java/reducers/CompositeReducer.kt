/*
 * Groups the sign-up reducers into one ActionProcessor for this screen's state, actions and
 * effects. Because it is a Set, equal reducers collapse into one.
 */
package reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect

class CompositeReducer(reducers: Set<Reducer<out SignUpAction, out ScreenState, SignUpAction, SignUpEffect>>) :
    ActionProcessor<ScreenState, SignUpAction, SignUpEffect>(reducers)
