/*
 * Turns each navigation event from the fair-value flow into a call on the matching handler, and
 * passes along the Activity given at construction where the handler needs one.
 */
package app.fairvalue6

import android.app.Activity
import app.callbacks5.FairValueNavigator
import fairvalue.NavigationEvent
import norrodor.ProFeatureListener
import app.qanda.QandARouter
import kotlinx.coroutines.flow.FlowCollector

class FairValueEventCollector(
    private val proFeatureListener: ProFeatureListener,
    private val activity: Activity,
    private val qandARouter: QandARouter,
    private val fairValueNavigator: FairValueNavigator,
) : FlowCollector<NavigationEvent> {

    override suspend fun emit(value: NavigationEvent) = handleEvent(value)

    /**
     * The when is used as a value, so the compiler requires it to cover every NavigationEvent
     * case, and adding a subtype needs a new branch here.
     */
    private suspend fun handleEvent(event: NavigationEvent) = when (event) {

        is NavigationEvent.OpenLp -> proFeatureListener.onNorroDorOpened(
            activity,
            event.bundle)

        is NavigationEvent.OpenQandA -> qandARouter.openQandA()

        is NavigationEvent.OpenFairValue -> fairValueNavigator.navigate(
            activity,
            event.fairValueNavigationData,
        )
    }
}
