/*
 * Maps an OpenExternalLink action to an OnOpenExternalWebBrowser event that carries the action's
 * uri, and returns the incoming state as is. Despite the class name, no close event is produced
 * here.
 */
package interstitial.broker.reducer

import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.Reducer
import kotlin.reflect.KClass

class ForwardCloseBrokerReducer : Reducer<InterstitialAction.OpenExternalLink, InterstitialState, InterstitialAction, InterstitialEvent> {

    override val actionClass: KClass<InterstitialAction.OpenExternalLink> = InterstitialAction.OpenExternalLink::class

    override suspend fun process(
        action: InterstitialAction.OpenExternalLink,
        state: InterstitialState
    ): Reducer.Result<InterstitialState, InterstitialAction, InterstitialEvent> {
        // The uri is passed through untouched; nothing here checks or rewrites it before it
        // reaches the event.
        return Reducer.Result(
            state = state,
            event = InterstitialEvent.OnOpenExternalWebBrowser(
                uri = action.uri
            )
        )
    }
}
