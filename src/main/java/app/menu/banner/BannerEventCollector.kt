/*
 * Turns each HelpAction emitted into it into a call on the ProNavigator. The Activity it holds is
 * passed to the navigation calls that need it.
 */
package app.menu.banner

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import app.news.model.HelpAction
import app.pro.ProNavigator

internal class BannerEventCollector(
    private val navigator: ProNavigator,
    private val activity: Activity,
) : FlowCollector<HelpAction> {

    override suspend fun emit(value: HelpAction) {
        // The six listed subtypes each map to one navigator call. TakeTour and OpenDeepLink pass
        // their own payload (instrumentId or deepLink) instead of the Activity.
        when (value) {
            is HelpAction.OpenLp -> navigator.openProLanding(activity)
            is HelpAction.OpenFeedbackScreen -> navigator.openSendFeedbackUrl(activity)
            is HelpAction.OpenQAScreen -> navigator.openQandA()
            is HelpAction.OpenReportProblemScreen -> navigator.openFeedback(activity)
            is HelpAction.TakeTour -> navigator.openInstrument(value.instrumentId)
            is HelpAction.OpenDeepLink -> navigator.openDeepLink(value.deepLink)
        }
    }
}
