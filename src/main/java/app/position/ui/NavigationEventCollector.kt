/*
 * Routes each navigation event from a flow to a matching handler: a tips event selects an
 * instrument, a pro landing event opens the pro feature with the held Activity, a Q&A event opens
 * Q&A, and a feedback event preloads the paywall. emit only delegates to handleNavigationEvent, so
 * an instance can be passed straight to Flow.collect.
 */
package app.position.ui

import android.app.Activity
import app.instrument6.InstrumentListener
import app.position.norvario.NorvaRioNavigation
import navigation.PaywallLauncher
import norrodor.ProFeatureListener
import app.qanda.QandARouter
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val instrumentListener: InstrumentListener,
    private val proFeatureListener: ProFeatureListener,
    private val activity: Activity,
    private val qandaRouter: QandARouter,
    private val paywallLauncher: PaywallLauncher
) : FlowCollector<NorvaRioNavigation> {
    /**
     * Because emit suspends until handling finishes, each event is handled before the collecting
     * flow delivers the next one.
     */
    override suspend fun emit(value: NorvaRioNavigation) = handleNavigationEvent(value)

    suspend fun handleNavigationEvent(event: NorvaRioNavigation) {
        when (event) {
            is NorvaRioNavigation.OpenFullTips -> {
                instrumentListener.onInstrumentSelected(event.instrumentId)
            }
            is NorvaRioNavigation.OpenProLandingPage -> {
                // Uses the Activity captured at construction, so this collector should not be kept
                // beyond that Activity's life.
                proFeatureListener.onNorroDorOpened(activity, event.proBundle)
            }
            is NorvaRioNavigation.OpenQnA -> {
                qandaRouter.openQandA()
            }
            NorvaRioNavigation.OpenFeedback -> {
                paywallLauncher.preload(activity)
            }
        }
    }
}
