package navigation

import android.app.Activity
import android.content.Context

/**
 * Interface for launching the paywall.
 */
interface PaywallLauncher {
    /**
     * Opens the paywall for the given [activity].
     *
     * @param activity The activity context used for navigation.
     * @param category The int value indicating the paywall category.
     * @param source The int value indicating the paywall source.
     */
    fun openPaywall(activity: Activity, category: Int, source: Int)

    /**
     * Unlike openPaywall, this takes any Context rather than an Activity.
     */
    fun preload(context: Context)
}
