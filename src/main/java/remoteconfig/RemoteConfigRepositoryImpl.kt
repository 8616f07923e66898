/*
 * Answers typed setting reads by checking local overrides first and falling back to remote values,
 * with Flagsmith ahead of Firebase and the key's default last. Overrides live in an in-memory map
 * guarded by synchronizing on it and are mirrored in preferences under each key's own name.
 * loadOverridesFromPrefs rebuilds the map from preferences and is run by the loader before every
 * fetch.
 */
package remoteconfig

import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import common.settings.SettingType
import common.settings.SettingValueReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigRepositoryImpl(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val prefsManager: AppPreferences
) : SettingValueReader, RemoteConfigRepository {

    /**
     * Holds only overridden keys; each value's runtime type matches the key's SettingType because
     * it comes from parseValue or loadStoredValue.
     */
    private val overrides = HashMap<RemoteConfigKey, Any?>()

    override val settingValues: HashMap<RemoteConfigKey, Any?>
        get() = overrides

    /**
     * Called only after preferences report the key exists, so the fallback defaults here apply
     * just when the stored entry cannot supply a value.
     */
    private fun loadStoredValue(setting: RemoteConfigKey): Any? {
        return when (setting.type) {
            SettingType.BOOLEAN -> prefsManager.getBoolean(setting.key, false)
            SettingType.INT -> prefsManager.getInt(setting.key, 0)
            SettingType.DOUBLE -> prefsManager.getDouble(setting.key, 0.0)
            SettingType.LONG -> prefsManager.getLong(setting.key, 0L)
            SettingType.STRING -> prefsManager.getString(setting.key, "")
        }
    }

    /**
     * toBoolean yields true only for "true" in any letter case, so "yes" becomes false; the
     * numeric parsers throw on text like "abc", e.g. "12" for an INT key gives 12.
     */
    private fun parseValue(setting: RemoteConfigKey, value: String): Any {
        return when (setting.type) {
            SettingType.BOOLEAN -> value.toBoolean()
            SettingType.INT -> value.toInt()
            SettingType.DOUBLE -> value.toDouble()
            SettingType.LONG -> value.toLong()
            SettingType.STRING -> value
        }
    }

    private fun storeValue(setting: RemoteConfigKey, value: String) {
        when (setting.type) {
            SettingType.BOOLEAN -> prefsManager.putBoolean(setting.key, value.toBoolean())
            SettingType.INT -> prefsManager.putInt(setting.key, value.toInt())
            SettingType.DOUBLE -> prefsManager.putDouble(setting.key, value.toDouble())
            SettingType.LONG -> prefsManager.putLong(setting.key, value.toLong())
            SettingType.STRING -> prefsManager.putString(setting.key, value)
        }
    }

    override suspend fun overrideSetting(setting: RemoteConfigKey, value: String) {
        // Parsing happens before anything is written, so a value that fails to parse changes
        // neither the map nor preferences.
        synchronized(overrides) { settingValues[setting] = parseValue(setting, value) }
        // Preferences get the same parsed value, so the override survives a restart and is
        // restored by loadOverridesFromPrefs.
        storeValue(setting, value)
    }

    override fun getBoolean(setting: RemoteConfigKey): Boolean {
        synchronized(overrides) {
            if (settingValues.contains(setting))
                // The cast holds as long as the key's SettingType is BOOLEAN; a key of another
                // type would throw ClassCastException here or below.
                return settingValues[setting] as Boolean
        }

        return getSettingValue(setting) as Boolean
    }

    override fun getLong(setting: RemoteConfigKey): Long {
        synchronized(overrides) {
            if (settingValues.contains(setting))
                return settingValues[setting] as Long
        }

        return getSettingValue(setting) as Long
    }

    override suspend fun resetOverrides() {
        withContext(Dispatchers.IO) {
            synchronized(overrides) {
                for (setting in settingValues) {
                    // Each entry's key is a RemoteConfigKey, and its key property is the
                    // preferences name it was stored under.
                    prefsManager.remove(setting.key.key)
                }
                settingValues.clear()
            }
        }
    }

    override fun getLastUpdateTime(): Long {
        // Returns -1 when no refresh has yet succeeded with both sources.
        return prefsManager.getLong("pref_remote_config_last_updated", -1)
    }

    // Flagsmith takes precedence over Firebase; the key's default is used when neither has a value
    override fun getSettingValue(setting: RemoteConfigKey): Any {
        // Flagsmith wins whenever its flag is enabled for the key, even if Firebase also holds a
        // value.
        return if (flagsmithRemoteConfigRepository.isFlagEnabled(setting))
            when (setting.type) {
                SettingType.BOOLEAN -> flagsmithRemoteConfigRepository.getBoolean(setting)
                SettingType.INT -> flagsmithRemoteConfigRepository.getInt(setting)
                SettingType.DOUBLE -> flagsmithRemoteConfigRepository.getDouble(setting)
                SettingType.LONG -> flagsmithRemoteConfigRepository.getLong(setting)
                SettingType.STRING -> flagsmithRemoteConfigRepository.getString(setting)
            }
        else if (firebaseRemoteConfigRepository.hasRemoteValue(setting))
            when (setting.type) {
                SettingType.BOOLEAN -> firebaseRemoteConfigRepository.getBoolean(setting)
                SettingType.INT -> firebaseRemoteConfigRepository.getInt(setting)
                SettingType.DOUBLE -> firebaseRemoteConfigRepository.getDouble(setting)
                SettingType.LONG -> firebaseRemoteConfigRepository.getLong(setting)
                SettingType.STRING -> firebaseRemoteConfigRepository.getString(setting)
            }
        else
            setting.defaultValue
    }

    override suspend fun clearOverride(setting: RemoteConfigKey) {
        withContext(Dispatchers.IO) {
            synchronized(overrides) { settingValues.remove(setting) }
            // The preferences entry is removed too, otherwise the next loadOverridesFromPrefs
            // would bring the override back.
            prefsManager.remove(setting.key)
        }
    }

    override fun getString(setting: RemoteConfigKey): String {
        synchronized(overrides) {
            if (settingValues.contains(setting))
                return settingValues[setting] as String
        }

        return getSettingValue(setting) as String
    }

    override fun getInt(setting: RemoteConfigKey): Int {
        synchronized(overrides) {
            if (settingValues.contains(setting))
                return settingValues[setting] as Int
        }

        return getSettingValue(setting) as Int
    }

    // Restores overrides persisted in preferences into the in-memory map
    fun loadOverridesFromPrefs() {
        // Every known key is checked, so a preferences entry under a name matching no
        // RemoteConfigKey is never loaded.
        for (setting in RemoteConfigKey.values()) {
            if (prefsManager.contains(setting.key)) {
                synchronized(overrides) { settingValues[setting] = loadStoredValue(setting) }
            }
        }
    }
}
