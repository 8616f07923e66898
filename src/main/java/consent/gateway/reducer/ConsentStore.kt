/*
 * Hands a set of webinar reducers, each declaring its actionClass, to ActionProcessor; the store
 * adds no behaviour of its own.
 */
package consent.gateway.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import webinar3.WebinarExit
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

internal class ConsentStore(
    reducers: Set<Reducer<out WebinarNavigationEvent, WebinarState, WebinarNavigationEvent, WebinarExit>>,
) : ActionProcessor<WebinarState, WebinarNavigationEvent, WebinarExit>(reducers)
