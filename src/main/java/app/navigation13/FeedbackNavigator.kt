/*
 * Opens FeedBackActivity for both PaywallLauncher entry points: openPaywall passes category and
 * source as extras, while preload starts it bare.
 */
package app.navigation13

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quaterex.investing.ui.activities.FeedBackActivity
import navigation.PaywallLauncher

class FeedbackNavigator : PaywallLauncher {

    override fun openPaywall(activity: Activity, category: Int, source: Int) {
        Intent(activity, FeedBackActivity::class.java).apply {
            putExtra("FEEDBACK_CATEGORY", category)
            putExtra("FEEDBACK_SOURCE", source)
        }.also { activity.startActivity(it) }
    }

    /**
     * Starts the activity from whatever Context is given, with no extras or flags set.
     */
    override fun preload(context: Context) {
        context.startActivity(Intent(context, FeedBackActivity::class.java))
    }
}
