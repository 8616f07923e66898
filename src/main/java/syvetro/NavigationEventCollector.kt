/*
 * Turns each emitted navigation action into a call on the injected listeners, so an instance can
 * be passed straight to a flow's collect.
 */
package syvetro

import android.app.Activity
import dranelin.InstrumentCallback
import kotlinx.coroutines.flow.FlowCollector
import app.navigation16.GalvaLixAction
import norrodor.ProFeatureListener

internal class NavigationEventCollector(
    private val instrumentCallback: InstrumentCallback,
    private val proFeatureListener: ProFeatureListener,
    private val activity: Activity
) : FlowCollector<GalvaLixAction> {
    override suspend fun emit(value: GalvaLixAction) = handleNavigationEvent(value)

    private fun handleNavigationEvent(action: GalvaLixAction) {
        // Edit-peers selects the instrument by the id in the action's data. Pro landing and FAQ
        // both open through the pro feature listener, using the same activity and each action's
        // own data.
        when (action) {
            is GalvaLixAction.OpenEditPeers -> 
                instrumentCallback.onInstrumentSelected(action.data.instrumentId)
            is GalvaLixAction.OpenProLanding -> 
                proFeatureListener.onNorroDorOpened(activity, action.data)
            is GalvaLixAction.OpenFAQ -> 
                proFeatureListener.onNorroDorOpened(activity, action.data)
        }
    }
}
