/*
 * Turns an OpenDeepLink action into an OnOpenDeepLink event that carries the action's deep link,
 * and does nothing else.
 */
package interstitial.broker.reducer

import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.Reducer
import kotlin.reflect.KClass

class ForwardActionBrokerReducer : Reducer<InterstitialAction.OpenDeepLink, InterstitialState, InterstitialAction, InterstitialEvent> {

    override val actionClass: KClass<InterstitialAction.OpenDeepLink> = InterstitialAction.OpenDeepLink::class

    override suspend fun process(action: InterstitialAction.OpenDeepLink, state: InterstitialState): Reducer.Result<InterstitialState, InterstitialAction, InterstitialEvent> {
        // The incoming state is returned as received, so handling this action never changes what
        // the screen holds.
        return Reducer.Result(
            state = state,
            event = InterstitialEvent.OnOpenDeepLink(
                deepLink = action.deepLink
            )
        )
    }
}
