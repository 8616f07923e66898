/*
 * Opens the portfolio preference screen as a new activity, started from the current activity that
 * the provider returns.
 */
package portfolio.navigation2

import android.content.Intent
import app.styles.ActivityProvider
import com.quaterex.investing.feature.portfolio.preference.ui.activity.PortfolioPreferenceActivity
import preferences.SubscriptionManager

class PortfolioPreferenceNavigator(
    private val activityProvider: ActivityProvider,
) : SubscriptionManager {
    /**
     * If the provider returns null, the scope function is skipped and the call silently does
     * nothing.
     */
    override fun open() {
        val activity = activityProvider.activity
        activity?.apply {
            val preferenceIntent =
                Intent(activity, PortfolioPreferenceActivity::class.java)
            startActivity(preferenceIntent)
        }
    }
}
