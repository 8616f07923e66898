/*
 * Handles CloseInterstitial by emitting OnClose and returning the state unchanged, so the close
 * request is passed straight on.
 */
package interstitial.broker.reducer

import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.Reducer
import kotlin.reflect.KClass

class PassThroughBrokerReducer : Reducer<InterstitialAction.CloseInterstitial, InterstitialState, InterstitialAction, InterstitialEvent> {

    override val actionClass: KClass<InterstitialAction.CloseInterstitial> = InterstitialAction.CloseInterstitial::class

    override suspend fun process(action: InterstitialAction.CloseInterstitial, state: InterstitialState): Reducer.Result<InterstitialState, InterstitialAction, InterstitialEvent> {
        // Unlike the user-close reducer, no updater is called here before closing.
        return Reducer.Result(
            state = state,
            event = InterstitialEvent.OnClose
        )
    }
}
