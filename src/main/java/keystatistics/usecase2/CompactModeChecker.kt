/*
 * Decides whether key statistics use the compact layout, from two remote config values and the
 * language settings.
 */
package keystatistics.usecase2

import app.edition2.LanguageSettings
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class CompactModeChecker(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
) {
    fun isCompactMode(): Boolean {
        val maxItems = remoteConfigRepository.getInt(setting = RemoteConfigKey.COMPACTED_KEY_STATISTICS_SIZE)

        val isNotChina = languageManager.isTrackingEnabled()
        val forEveryOneEnabled = remoteConfigRepository.getBoolean(setting = RemoteConfigKey.KEY_INFO_COMPACT_FOR_EVERYONE_MODE)

        // A size of zero or below always gives false. For example, with a size of 5 and the
        // for-everyone flag off, the result is true only when isTrackingEnabled() returns false.
        return if (forEveryOneEnabled) maxItems > 0 else !isNotChina && maxItems > 0
    }
}
