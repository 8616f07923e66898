package app.core

/**
 * Interface providing access to application-level settings and preferences
 *
 * This interface defines the contract for managing and retrieving application settings,
 * including user preferences, notification settings, and build variant information.
 */
interface AppSettings {

    /**
     * Gets the timestamp of the first application launch
     *
     * @return timestamp in milliseconds representing when the app was first launched
     */
    fun getFirstLaunchTime(): Long

    /**
     * Checks if the current app version is building for the Chinese market
     *
     * @return true if this is a Chinese version of the app, false otherwise
     */
    fun isChineseVersion(): Boolean

    /**
     * Checks if notifications are enabled at the system level
     *
     * @return true if system notifications are enabled for the app, false otherwise
     */
    fun areNotificationsEnabled(): Boolean

    /** True while the user has the night (dark) theme on. */
    fun isDarkTheme(): Boolean

    /** Stores the user's theme choice: true for the night (dark) theme. */
    fun setDarkTheme(value: Boolean)

    /** Sign-up asks for the terms to be ticked in the Chinese version only; elsewhere they stand accepted. */
    fun isTermsCheckboxRequired(): Boolean = isChineseVersion()
}
