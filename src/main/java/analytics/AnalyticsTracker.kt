package analytics

import android.os.Bundle

/**
 * Opens the stock screener in the current tab (ZennoTecNavigator).
 */
interface AnalyticsTracker {
    fun open(args: Bundle?)
}
