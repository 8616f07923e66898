/*
 * Bundles every verification-screen reducer in the given set into one ActionProcessor over the
 * screen's state, action and effect types.
 */
package app.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class CompositeReducer(
    reducers: Set<Reducer<out WebinarVerifyAction, out WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect>>,
) : ActionProcessor<WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect>(reducers)
