/*
 * Turns the first CreateUrlEvent into a loadable promo. From the event's parameters and pixel size
 * it builds a query-parameter map, logs a component view with that map, and builds the url from
 * the same map into a SuccessState. Only InitState is handled, so each later CreateUrlEvent leaves
 * the state as it is and logs nothing.
 */
package web.promo.reducer

import analytics.component.ComponentAnalytics
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.UrlLoadState
import app.webview2.UrlLoadState.InitState
import app.webview2.UrlLoadState.SuccessState
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.CreateUrlEvent
import kotlin.reflect.KClass
import web.promo.WebPromoQueryParametersFactory
import web.promo.WebPromoUrlBuilder

internal class CreateUrlReducer(
    private val queryParametersFactory: WebPromoQueryParametersFactory,
    private val urlFactory: WebPromoUrlBuilder,
    private val analytics: ComponentAnalytics,
) : Reducer<CreateUrlEvent, UrlLoadState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<CreateUrlEvent> = CreateUrlEvent::class

    override suspend fun process(
        action: CreateUrlEvent,
        state: UrlLoadState,
    ): Result<UrlLoadState, WebViewEvent, WebNavigationCommand> {
        // The InitState check limits the url build and the view log to one per pass through
        // InitState; a second event finds SuccessState and falls to the else branch.
        return if (state is InitState) {
            val queryParametersMap = queryParametersFactory.createQueryParametersMap(
                placeName = action.parameters.placeName,
                screenKey = action.parameters.screenKey,
                remoteConfigSetting = action.parameters.remoteConfigSetting,
                metaInfo = action.parameters.metaInfo,
                width = action.widthPx,
                height = action.heightPx,
            )

            analytics.logComponentView(
                screenKey = action.parameters.screenKey,
                placeName = action.parameters.placeName,
                queryParameters = queryParametersMap
            )

            // The url is built from the same parameters that were logged
            SuccessState(
                parameters = action.parameters,
                queryParametersMap = queryParametersMap,
                url = urlFactory.buildUrl(queryParametersMap)
            ).toResult(null)
        } else {
            // Returns the current state, whatever it is, including Hidden or Error.
            state.toResult(null)
        }
    }
}
