/*
 * Stamps the SuccessState with the current time when the page starts loading, giving the load and
 * error reducers the start point they subtract from.
 */
package web.promo.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.util3.TimeProvider
import app.webview2.UrlLoadState.SuccessState
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.OnStartLoadingEvent
import kotlin.reflect.KClass

internal class ResetTimestampReducer(
    private val timeProvider: TimeProvider,
) : Reducer<OnStartLoadingEvent, SuccessState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<OnStartLoadingEvent> = OnStartLoadingEvent::class

    override suspend fun process(
        action: OnStartLoadingEvent,
        state: SuccessState,
    ): Result<SuccessState, WebViewEvent, WebNavigationCommand> {
        // copy keeps the parameters, url and query map, and replaces only startLoadingTime.
        return state.copy(startLoadingTime = timeProvider.getCurrentTimeMillis()).toResult(null)
    }
}
