/*
 * Handles a Reload by switching to LoadingState and pairing it with a ScreenLoad that carries the
 * same webinar id and list flag, the action type ScreenLoadReducer registers for.
 */
package consent.gateway.reducer

import app.mvi.Reducer
import kotlin.reflect.KClass
import webinar3.WebinarExit
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

internal class ConsentActionReducer : Reducer<WebinarNavigationEvent.Reload, WebinarState, WebinarNavigationEvent, WebinarExit> {

    override val actionClass: KClass<WebinarNavigationEvent.Reload> = WebinarNavigationEvent.Reload::class

    /**
     * currentState is not read, so a Reload leads to loading from any state, including Error.
     */
    override suspend fun process(
        action: WebinarNavigationEvent.Reload,
        currentState: WebinarState,
    ): Reducer.Result<WebinarState, WebinarNavigationEvent, WebinarExit> = next(
        WebinarState.LoadingState,
        WebinarNavigationEvent.ScreenLoad(
            action.webinarId,
            action.isFromWebinarList,
        ),
    )
}
