/*
 * Handles a web view load error. From a SuccessState it logs the error with the time since
 * startLoadingTime. It then follows the parameters' errorHandling to either hide the promo or move
 * into an ErrorState that keeps the parameters, url and query map, which a reload can turn back
 * into success.
 */
package web.promo.reducer

import analytics.component.ComponentAnalytics
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.promo2.ErrorHandling
import app.util3.TimeProvider
import app.webview2.UrlLoadState
import app.webview2.UrlLoadState.ErrorState
import app.webview2.UrlLoadState.HiddenState
import app.webview2.UrlLoadState.SuccessState
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.OnErrorEvent
import kotlin.reflect.KClass

internal class PromoStatusReducer(
    private val webPromoAnalytics: ComponentAnalytics,
    private val timeProvider: TimeProvider,
) : Reducer<OnErrorEvent, UrlLoadState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<OnErrorEvent> = OnErrorEvent::class

    override suspend fun process(
        action: OnErrorEvent,
        state: UrlLoadState,
    ): Result<UrlLoadState, WebViewEvent, WebNavigationCommand> {
        return if (state is SuccessState) {
            webPromoAnalytics.logComponentError(
                screenKey = state.parameters.screenKey,
                placeName = state.parameters.placeName,
                queryParametersMap = state.queryParametersMap,
                time = timeProvider.getCurrentTimeMillis() - state.startLoadingTime
            )

            // The parameters decide whether a failed promo is hidden or shows an error
            when (state.parameters.errorHandling) {
                ErrorHandling.HIDE -> HiddenState.toResult(null)
                ErrorHandling.ERROR_STATE -> ErrorState(
                    parameters = state.parameters,
                    url = state.url,
                    queryParametersMap = state.queryParametersMap
                ).toResult(null)
            }
        } else {
            // Any state other than SuccessState, such as InitState or an ErrorState from an
            // earlier error, is hidden without logging.
            HiddenState.toResult(null)
        }
    }
}
