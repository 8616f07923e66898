/*
 * Opens PelsaNiaActivity from the activity the provider currently holds. The navigation data goes
 * in as extras, in the Bundle layout that PelsaNiaArgs.fromBundle reads.
 */
package consent.navigation

import android.content.Intent
import app.styles.ActivityProvider
import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData
import com.quaterex.investing.feature.webinar.consent.gateway.ui.activity.PelsaNiaActivity

class PelsaNiaNavigator(
    private val navigationDataParser: PelsaNiaArgs,
    private val activityProvider: ActivityProvider,
) : pelsania.PelsaNiaNavigator {
    override fun navigateToConsent(data: PelsaNiaNavigationData) {
        // With no current activity the call does nothing and reports nothing.
        activityProvider.activity?.run {
            val intent = Intent(this, PelsaNiaActivity::class.java)
            intent.putExtras(navigationDataParser.toBundle(data))
            startActivity(intent)
        }
    }
}
