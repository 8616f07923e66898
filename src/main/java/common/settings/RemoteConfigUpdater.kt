package common.settings

import kotlinx.coroutines.flow.StateFlow
import remoteconfig2.RemoteConfigUserProperties

/**
 * Updates the remote config with provided user properties.
 */
interface RemoteConfigUpdater {

    /**
     * Flow of the update state.
     */
    val updateFlow: StateFlow<Boolean>

    /**
     * Updates the remote config with new user properties.
     */
    suspend fun updateProperties(properties: RemoteConfigUserProperties)
}
