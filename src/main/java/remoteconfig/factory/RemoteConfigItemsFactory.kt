/*
 * Builds one display item per remote config key on the main dispatcher, pairing each key's
 * resolved setting value with any override held in the repository's settingValues map.
 */
package remoteconfig.factory

import app.util3.CoroutineDispatchers as DispatcherProvider
import common.settings.RemoteConfigItem
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.withContext

/**
 * A remote config items factory
 */
class RemoteConfigItemsFactory(
        private val remoteConfigDevelopRepository: RemoteConfigRepository,
        private val coroutineContextProvider: DispatcherProvider,
) {

    /**
     * Returns a list of all Remote config items
     */
    suspend fun getRemoteConfigItems() = withContext(coroutineContextProvider.mainDispatcher) {
        // Items come out in the declaration order of the RemoteConfigKey entries.
        RemoteConfigKey.entries.map { createItem(it) }
    }

    /**
     * Returns a remote config item
     */
    private fun createItem(setting: RemoteConfigKey): RemoteConfigItem {
        val value = remoteConfigDevelopRepository.getSettingValue(setting)
        // Presence is checked with containsKey, so an override stored as null still replaces the
        // resolved value.
        val newValue = if (remoteConfigDevelopRepository.settingValues.containsKey(setting)) remoteConfigDevelopRepository.settingValues[setting] else value
        // A null current value becomes the text "null"; the last argument marks whether an
        // override exists.
        return RemoteConfigItem(setting, "$newValue", value.toString(), remoteConfigDevelopRepository.settingValues.containsKey(setting))
    }
}
