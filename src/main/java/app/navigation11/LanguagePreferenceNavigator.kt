/*
 * Implements the editions routing contract by starting the language preference activity from the
 * caller's activity.
 */
package app.navigation11

import android.app.Activity
import android.content.Intent
import com.quaterex.investing.editions_chooser.ui.activities.LanguagePreferenceActivity
import editions.EditionsRouter

class LanguagePreferenceNavigator : EditionsRouter {
    override fun openLanguagePreferences(activity: Activity) {
        // The caller's activity is the launch context, and no extra intent flags are set.
        activity.startActivity(
            Intent(
                /* packageContext = */ activity,
                /* cls = */ LanguagePreferenceActivity::class.java,
            )
        )
    }
}
