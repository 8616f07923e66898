package common.settings

/**
 * A repository that returns the current setting values of the application
 * and allows overriding them.
 */
interface RemoteConfigRepository {

    /**
     * Current setting values with accordance to relevant overrides.
     */
    val settingValues: Map<RemoteConfigKey, Any?>

    /**
     * Value of a single setting.
     */
    fun getSettingValue(setting: RemoteConfigKey): Any

    /**
     * Overrides a setting with the provided value.
     */
    suspend fun overrideSetting(setting: RemoteConfigKey, value: String)

    /**
     * Clears the override to the setting value.
     */
    suspend fun clearOverride(setting: RemoteConfigKey)

    /**
     * Removes all overrides.
     */
    suspend fun resetOverrides()

    /**
     * Last updated time of the remote config.
     */
    fun getLastUpdateTime(): Long
}
