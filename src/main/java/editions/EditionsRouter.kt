package editions

import android.app.Activity

/**
 * Opens the editions and language preferences screen from the given activity
 * (LanguagePreferenceNavigator).
 */
interface EditionsRouter {
    fun openLanguagePreferences(activity: Activity)
}
