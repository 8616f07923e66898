package app.core

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import com.quaterex.investing.R

/**
 * Implementation of [AppSettings] interface that manages application settings
 *
 * @property mPrefsManager The preferences manager for storing and retrieving settings
 * @property application The Application instance for accessing system services
 * @property appBuildData Provider for build-related information
 * @property resourcesProvider Provider for string resources
 */
class AppSettingsImpl(
    private val mPrefsManager: AppPreferences,
    private val application: Application,
    private val appBuildData: AppInfo,
    private val resourcesProvider: StringResourceProvider,
) : AppSettings {

    /** Determines if this is a Chinese version of the app */
    private val chineseVersion = appBuildData.getBuildFlavor() == "investingcn"

    /**
     * Runs once per instance at construction, so the getters below find a stored first launch
     * time. Once the key exists, later instances skip the migration.
     */
    init {
        // Initialize first launch time if needed
        if (hasNoFirstLaunchTime()) {
            // A legacy value keeps the original first launch time. The current time is stored only
            // when no legacy value exists.
            migrateFirstLaunchTime()
        }
    }

    /**
     * Checks if the first launch time hasn't been stored yet
     *
     * @return true if first launch time has not been stored, false otherwise
     */
    private fun hasNoFirstLaunchTime(): Boolean = !mPrefsManager.contains(resourcesProvider.getString(R.string.pref_first_launch_time_key))

    /**
     * Migrates or initializes the first launch time
     * Checks for a legacy version of the preference key and migrates it if found,
     * otherwise sets the current time as the first launch time
     */
    private fun migrateFirstLaunchTime() {
        // Check if there's a legacy value we need to migrate
        val oldValue = mPrefsManager.getLong(resourcesProvider.getString(R.string.special_old_pref_first_launch_time_key), -1L)

        // -1 marks a missing legacy value, so a legacy entry holding exactly -1 is treated as
        // absent and replaced by the current time. The legacy key is copied before it is removed,
        // so the value is not lost between the two writes.
        if (oldValue != -1L) {
            // Migrate the old value to the new key
            mPrefsManager.putLong(resourcesProvider.getString(R.string.pref_first_launch_time_key), oldValue)
            // Clean up the old key
            mPrefsManager.remove(resourcesProvider.getString(R.string.special_old_pref_first_launch_time_key))
        } else {
            // Set current time as first launch if no existing value
            mPrefsManager.putLong(resourcesProvider.getString(R.string.pref_first_launch_time_key), System.currentTimeMillis())
        }
    }

    // The theme is the setting that the app's start turns into its night mode (InvestingApplication.setAppTheme),
    // the charts and web pages read as dark or light, and the theme dialog sets; it is kept under the push-enabled key.
    override fun isDarkTheme(): Boolean = mPrefsManager.getBoolean(resourcesProvider.getString(R.string.pref_push_enabled_key), true)

    /**
     * Gets the timestamp of the first application launch
     *
     * @return timestamp in milliseconds representing when the app was first launched
     */
    override fun getFirstLaunchTime(): Long = mPrefsManager.getLong(resourcesProvider.getString(R.string.pref_first_launch_time_key), -1L)

    /**
     * Checks if the current app version is building for the Chinese market
     *
     * @return true if this is a Chinese version of the app, false otherwise
     */
    override fun isChineseVersion(): Boolean = chineseVersion

    /**
     * Checks if notifications are enabled at the system level
     *
     * @return true if system notifications are enabled for the app, false otherwise
     */
    override fun areNotificationsEnabled(): Boolean {
        // Reflects the system switch for this app, not a stored preference.
        val notificationManagerCompat = NotificationManagerCompat.from(application)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    /**
     * Updates the theme preference
     *
     * @param value true for the dark theme, false for the light one
     */
    override fun setDarkTheme(value: Boolean) {
        // Writes only the stored preference; isDarkTheme returns true until this has been
        // called.
        mPrefsManager.putBoolean(resourcesProvider.getString(R.string.pref_push_enabled_key), value)
    }

    /**
     * Returns a string representation of the current settings configuration
     *
     * @return String representation showing the Chinese version status
     */
    override fun toString(): String = "AppSettingsImpl(isChineseVersion=${isChineseVersion()}, )"
}
