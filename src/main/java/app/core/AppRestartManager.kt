/*
 * Restarts the app, opens the splash screen, or opens the live screen from an instrument id or a
 * bundle.
 */
package app.core

import android.app.Activity
import android.os.Bundle

interface AppRestartManager {
    fun restartApp(resetMetaData: Boolean)
    fun startLiveActivity(instrumentId: Long?, activity: Activity)
    fun startLiveActivityWithBundle(bundle: Bundle, activity: Activity)
    fun openSplashScreen()
}
