/*
 * Fetches the broker landing-page details when a Load action arrives, and lets the outcome pick
 * the next step. A failure closes the interstitial and keeps the state. A success records a
 * campaign-load analytics event, then replaces the state with a Loaded snapshot of the fetched
 * fields.
 */
package interstitial.broker.reducer

import app.analytics.coreg.CoRegAnalytics
import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.Reducer
import interstitial.broker.usecase.GetInterstitialBrokerLpDetails
import kotlin.reflect.KClass

internal class LoadBrokerLpDetailsReducer(
    private val getInterstitialBrokerLpDetails: GetInterstitialBrokerLpDetails,
    private val interstitialBrokerLpAnalytics: CoRegAnalytics,
) : Reducer<InterstitialAction.Load, InterstitialState, InterstitialAction, InterstitialEvent> {

    override val actionClass: KClass<InterstitialAction.Load> = InterstitialAction.Load::class

    override suspend fun process(action: InterstitialAction.Load, state: InterstitialState): Reducer.Result<InterstitialState, InterstitialAction, InterstitialEvent> {
        // The when covers both result kinds, so its value is the Reducer.Result itself.
        return when (val interstitialBrokerLpDetailsRes = getInterstitialBrokerLpDetails.execute()) {
            is app.monitoring.Result.Failure -> {
                // On failure nothing is tracked; only OnClose is emitted.
                Reducer.Result(
                    state = state,
                    event = InterstitialEvent.OnClose
                )
            }

            is app.monitoring.Result.Success -> {
                // Tracking runs only on success, so a failed load is never counted.
                interstitialBrokerLpAnalytics.trackCampaignLoad()
                // The incoming state is ignored here, and no follow-up action or event is emitted.
                Reducer.Result(
                    state = InterstitialState.Loaded(
                        dealUrl = interstitialBrokerLpDetailsRes.value.dealUrl,
                        dataInv = interstitialBrokerLpDetailsRes.value.dataInv,
                        kishkush = interstitialBrokerLpDetailsRes.value.kishkush,
                        iframeText = interstitialBrokerLpDetailsRes.value.iframeText,
                    ),
                    action = null, event = null
                )
            }
        }
    }
}
