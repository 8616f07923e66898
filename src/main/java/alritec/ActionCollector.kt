/*
 * Collects navigation events from a flow and turns each into a listener call: an OpenProLp event
 * passes the stored activity and the event's bundle to the listener.
 */
package alritec

import android.app.Activity
import fairvalue.ProNavigation
import kotlinx.coroutines.flow.FlowCollector
import norrodor.ProFeatureListener

class ActionCollector(
    private val proFeatureListener: ProFeatureListener,
    private val activity: Activity
) : FlowCollector<ProNavigation> {
    override suspend fun emit(value: ProNavigation) {
        handleAction(value)
    }

    private fun handleAction(action: ProNavigation) {
        when(action){
            is ProNavigation.OpenProLp ->  proFeatureListener.onNorroDorOpened(activity, action.bundle)
        }
    }

}
