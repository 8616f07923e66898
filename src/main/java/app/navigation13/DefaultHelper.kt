package app.navigation13

import android.app.Activity
import android.preference.PreferenceManager

/**
 * Behind the settings list's "restore defaults" item: drops every value stored in the app's
 * preferences, so each setting reads its default again.
 */
class DefaultHelper {

    fun restoreDefaults(activity: Activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply()
    }
}
