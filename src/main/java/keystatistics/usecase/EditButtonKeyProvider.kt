/*
 * Picks one of four string keys from a remote integer setting and resolves it to display text
 * through the string provider.
 */
package keystatistics.usecase

import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class EditButtonKeyProvider(
    private val remoteConfigRepository: SettingValueReader,
    private val metadata: StringResourceProvider,
) {
    fun resolveEditButtonKey(): String {

        // Values 1 to 3 select the matching key; any other value, such as 0 or 7, falls back to
        // the _0 key.
        val buttonKey = when (remoteConfigRepository.getInt(RemoteConfigKey.KEY_STATISTICS_EDIT_BUTTON_TEXT_VARIANT)) {
            1 -> "key_stats_edit_button_1"
            2 -> "key_stats_edit_button_2"
            3 -> "key_stats_edit_button_3"
            else -> "key_stats_edit_button_0"
        }

        return metadata.getStringByKey(buttonKey)
    }
}
