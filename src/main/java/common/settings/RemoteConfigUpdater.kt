package common.settings

import V00.L_2
import remoteconfig2.RemoteConfigUserProperties

/**
 * Updates the remote config with provided user properties.
 */
interface RemoteConfigUpdater {

    /**
     * Flow of the update state.
     */
    val updateFlow: L_2<Boolean>

    /**
     * Updates the remote config with new user properties.
     */
    suspend fun updateProperties(properties: RemoteConfigUserProperties)
}
