/*
 * Maps a reload request to a state: only ErrorState changes, into a SuccessState holding the same
 * parameters, url and query parameters, so that url can load again. Every other state passes
 * through untouched.
 */
package web.promo.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.webview2.UrlLoadState
import app.webview2.UrlLoadState.ErrorState
import app.webview2.UrlLoadState.SuccessState
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.ReloadEvent
import kotlin.reflect.KClass

/**
 * On reload, turns an error state back into a success state.
 */
internal class ConvertStateReducer : Reducer<ReloadEvent, UrlLoadState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<ReloadEvent> = ReloadEvent::class

    override suspend fun process(
        action: ReloadEvent,
        state: UrlLoadState,
    ): Result<UrlLoadState, WebViewEvent, WebNavigationCommand> {
        return Result(
            state = if (state is ErrorState) {
                // No startLoadingTime is passed, so the new SuccessState gets the constructor's
                // value until an OnStartLoadingEvent resets it.
                SuccessState(
                    parameters = state.parameters,
                    url = state.url,
                    queryParametersMap = state.queryParametersMap
                )
            } else {
                state
            }
        )
    }
}
