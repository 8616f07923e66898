/*
 * Decides whether an incoming intent's data URI is reopened in the live screen, by checking which
 * activity roots the app's first task, and if so starts that screen with the URI; the Boolean
 * result tells the caller whether the link was consumed.
 */
package app.constants

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.resources3.SystemServiceProvider
import com.quaterex.investing.features.splash.activity.SplashActivity
import com.quaterex.investing.ui.activities.LiveActivity

class DeepLinkLauncher(
    private val androidSystemServiceProvider: SystemServiceProvider
) {

    fun handleDeepLink(intent: Intent?, activity: Activity): Boolean {
        // A null intent or an intent without data returns false before any task lookup is made.
        val deepLinkUrl = intent?.data ?: return false

        // The deep link is relaunched only when the first app task is rooted at the live or splash screen
        val baseActivityClassName = androidSystemServiceProvider.getActivityManager().appTasks
            .getOrNull(0)?.taskInfo?.baseActivity?.className

        val isLiveActivityRunning = baseActivityClassName == LiveActivity::class.java.name

        val isSplashActivityRunning = baseActivityClassName == SplashActivity::class.java.name

        // An empty task list or missing task info leaves the class name null, so both checks fail
        // and the method returns false.
        if (isLiveActivityRunning || isSplashActivityRunning) {
            launchLiveActivity(activity, deepLinkUrl)
            return true
        }

        return false
    }

    private fun launchLiveActivity(activity: Activity, deepLinkUrl: Uri) {
        // The new intent carries only the URI, with no flags or extras copied from the incoming
        // intent, and the current activity is left running.
        Intent(activity, LiveActivity::class.java).also { newIntent ->
            newIntent.data = deepLinkUrl
            activity.startActivity(newIntent)
        }
    }
}
