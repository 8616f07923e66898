/*
 * Reads version data from PackageManager and stores it in preferences. saveCurrentVersionToHistory
 * writes the current code under one key and adds it, as a string, to a set under another key.
 * Because that history is a set, saving the same code twice keeps one entry.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import app.preferences.storage.AppPreferences

/**
 * Tracks and saves the current app version code and the history of installed version codes
 */
class VersionTracker(
    private val context: Context,
    private val prefsManager: AppPreferences,
) {

    fun getFirstInstallTime(): Long = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

    fun getVersionCode(): Int =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package yields 0.
            0
        }

    /**
     * Returns 0 until a version has been saved.
     */
    fun getSavedVersionCode(): Int = prefsManager.getInt(VERSION_CODE_KEY, 0)

    fun saveCurrentVersionToHistory() {
        prefsManager.putInt(VERSION_CODE_KEY, getVersionCode())
        // Example: history {"1550"} with current code 1551 becomes {"1550", "1551"}.
        prefsManager.putStringSet(VERSION_HISTORY_KEY, prefsManager.getStringSet(VERSION_HISTORY_KEY, emptySet()) + getVersionCode().toString())
    }

    companion object {
        const val VERSION_CODE_KEY = "pref_saved_version_code"
        const val VERSION_HISTORY_KEY = "pref_saved_install_history"
    }
}
