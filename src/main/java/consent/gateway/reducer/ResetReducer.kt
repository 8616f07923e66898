/*
 * Turns a GoBack into a WebinarExit.GoBack exit and leaves the state untouched.
 */
package consent.gateway.reducer

import app.mvi.Reducer
import kotlin.reflect.KClass
import webinar3.WebinarExit
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

internal class ResetReducer : Reducer<WebinarNavigationEvent.GoBack, WebinarState, WebinarNavigationEvent, WebinarExit> {

    override val actionClass: KClass<WebinarNavigationEvent.GoBack> = WebinarNavigationEvent.GoBack::class

    /**
     * Builds Reducer.Result directly rather than through next, passing currentState through
     * unchanged and setting only the event, WebinarExit.GoBack.
     */
    override suspend fun process(
        action: WebinarNavigationEvent.GoBack,
        currentState: WebinarState,
    ): Reducer.Result<WebinarState, WebinarNavigationEvent, WebinarExit> = Reducer.Result(currentState, event = WebinarExit.GoBack)
}
