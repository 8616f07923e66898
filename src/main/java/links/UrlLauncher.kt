/*
 * Opens links through the current activity with an ACTION_VIEW intent, and passes broker opening
 * on to the injected AnalyticsTracker.
 */
package links

import android.content.Intent
import android.net.Uri
import app.styles.ActivityProvider
import navigation.AnalyticsTracker

class UrlLauncher(
    private val evtaToRouter: AnalyticsTracker,
    private val activityProvider: ActivityProvider
)  {
    fun openUrl(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)

        intent.data = url

        // When activity is null, nothing is started and no error is raised.
        activityProvider.activity?.startActivity(intent)
    }

    fun openEvtaTo() {
        evtaToRouter.openBrokers()
    }
}
