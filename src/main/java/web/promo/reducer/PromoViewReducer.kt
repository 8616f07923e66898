/*
 * Logs that the promo page finished loading, with its screen key, place name, query map and load
 * time, and returns the SuccessState unchanged; the reducer is typed for SuccessState only.
 */
package web.promo.reducer

import analytics.component.ComponentAnalytics
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.util3.TimeProvider
import app.webview2.UrlLoadState.SuccessState
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.OnLoadedEvent
import kotlin.reflect.KClass

internal class PromoViewReducer(
    private val webPromoAnalytics: ComponentAnalytics,
    private val timeProvider: TimeProvider,
) : Reducer<OnLoadedEvent, SuccessState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<OnLoadedEvent> = OnLoadedEvent::class

    override suspend fun process(
        action: OnLoadedEvent,
        state: SuccessState,
    ): Result<SuccessState, WebViewEvent, WebNavigationCommand> {
        webPromoAnalytics.logComponentLoaded(
            screenKey = state.parameters.screenKey,
            placeName = state.parameters.placeName,
            queryParametersMap = state.queryParametersMap,
            time = timeProvider.getCurrentTimeMillis() - state.startLoadingTime
        )

        return state.toResult(null)
    }
}
