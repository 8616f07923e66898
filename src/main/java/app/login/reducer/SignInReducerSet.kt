/*
 * Groups the login reducers into one ActionProcessor over FormState, LoginAction and LoginEffect,
 * adding nothing to the base class.
 */
package app.login.reducer

import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.ActionProcessor
import app.mvi.Reducer

class SignInReducerSet(
    reducers: Set<Reducer<out LoginAction, FormState, LoginAction, LoginEffect>>
) :
    ActionProcessor<FormState, LoginAction, LoginEffect>(reducers)
