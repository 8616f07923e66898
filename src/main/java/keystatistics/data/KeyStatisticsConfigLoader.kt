/*
 * Reads the key-statistics settings as a JSON string from remote config and parses them with Moshi
 * once, on first access to config.
 */
package keystatistics.data

import com.quaterex.investing.feature.keystatistics.advanced.data.config.KeyStatisticsRemoteConfig
import com.squareup.moshi.Moshi
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class KeyStatisticsConfigLoader(
    private val remoteConfigRepository: SettingValueReader,
    private val moshi: Moshi
) {
    val config: KeyStatisticsRemoteConfig by lazy { parseConfig() }

    private fun parseConfig(): KeyStatisticsRemoteConfig {
        return try {
            val settings = remoteConfigRepository.getString(RemoteConfigKey.KEY_STATISTICS_CONFIG)
            // A null parse result makes requireNotNull throw, which sends it to the catch branch.
            requireNotNull(moshi.adapter(KeyStatisticsRemoteConfig::class.java).fromJson(settings))
        } catch (e: Exception) {
            // Any failure, such as a missing value, bad JSON or a null result, yields these fixed
            // defaults.
            KeyStatisticsRemoteConfig(6, 25, 6)
        }
    }
}
