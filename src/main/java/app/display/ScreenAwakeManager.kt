package app.display

import android.view.WindowManager
import app.preferences.storage.AppPreferences
import app.styles.ActivityProvider

/**
 * Screen Awake Manager
 */
class ScreenAwakeManager(
    private val prefs: AppPreferences,
    private val activityProvider: ActivityProvider
) {
    /**
     * Apply keep screen on berdasarkan preference pref_is_always_on
     */
    fun applyKeepScreenOn() {
        // Check preference for always on mode
        val isAlwaysOn = prefs.getBoolean("pref_is_always_on", false)
        
        // When there is no current activity, neither branch does anything, so the flag is only
        // applied when this runs again with an activity.
        if (isAlwaysOn) {
            activityProvider.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activityProvider.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    
    /**
     * Set always on preference
     */
    fun setAlwaysOn(isAlwaysOn: Boolean) {
        // Saved first because applyKeepScreenOn reads the value back from prefs rather than taking
        // a parameter.
        prefs.putBoolean("pref_is_always_on", isAlwaysOn)
        applyKeepScreenOn() // Apply immediately
    }
}
