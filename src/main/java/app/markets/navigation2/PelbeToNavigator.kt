/*
 * Opens the PelbeTo screen. It builds an explicit intent from the provider's current activity,
 * attaches the entry point through the parser's bundle, and starts the activity.
 */
package app.markets.navigation2

import android.app.Activity
import android.content.Intent
import app.styles.ActivityProvider
import com.quaterex.investing.feature.pelbeto.ui.activity.PelbeToActivity
import app.markets.AnalyticsTracker

class PelbeToNavigator(
    private val navigationDataParser: NavigationDataParser,
    private val activityProvider: ActivityProvider,
) : AnalyticsTracker {
    override fun openPelbeTo(entryPoint: String?) {
        // If the provider has no current activity, the whole call does nothing.
        activityProvider.activity
            ?.let { activity ->
                Intent(activity, PelbeToActivity::class.java).apply {
                    // The entry point is stored under the parser's key, so
                    // NavigationDataParser.getEntryPoint can read it back from the extras.
                    putExtras(navigationDataParser.createBundle(entryPoint))
                    activity.startActivity(this)
                }
            }
    }
}
