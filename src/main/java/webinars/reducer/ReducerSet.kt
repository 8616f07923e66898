/*
 * Wraps the given set of webinar reducers in an ActionProcessor over LoadState, WebinarIntent and
 * WebinarEffect.
 */
package webinars.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class ReducerSet(
    reducers: Set<Reducer<WebinarIntent, LoadState, WebinarIntent, WebinarEffect>>,
) :
    ActionProcessor<LoadState, WebinarIntent, WebinarEffect>(reducers)
