/*
 * Reads a setting by its RemoteConfigKey as a Boolean, String, Int or Long.
 */
package common.settings

interface SettingValueReader {
    fun getBoolean(setting: RemoteConfigKey): Boolean
    fun getString(setting: RemoteConfigKey): String
    fun getInt(setting: RemoteConfigKey): Int
    fun getLong(setting: RemoteConfigKey): Long
}
