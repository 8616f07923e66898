/*
 * Maps the screen actions it handles to one router call each. The landing, feedback-URL and
 * report-problem routes need the Activity, while two routes pass values carried by the action
 * itself.
 */
package banner.menu

import android.app.Activity
import app.obvedex.model.ScreenAction
import app.navigation3.AppRouter
import kotlinx.coroutines.flow.FlowCollector

internal class BannerMenuEventCollector(
    private val router: AppRouter,
    private val activity: Activity,
) : FlowCollector<ScreenAction> {
    override suspend fun emit(value: ScreenAction) {
        when (value) {
            is ScreenAction.OpenLp -> router.openProLanding(activity)
            is ScreenAction.OpenFeedbackScreen -> router.openFeedbackUrl(activity)
            is ScreenAction.OpenQAScreen -> router.openQandA()
            is ScreenAction.OpenReportProblemScreen ->  router.openFeedback(activity)
            is ScreenAction.OpenTalteTor -> router.showTalteTor(value.type)
            is ScreenAction.OpenDeepLink -> router.openDeepLink(value.deepLink)
        }
    }
}
