/*
 * Reads the update type name from remote config; a missing, unmatched or unreadable value yields
 * null instead of throwing.
 */
package inappupdate

import appupdate.UpdateType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class UpdateTypeProvider(
    private val remoteConfigRepository: SettingValueReader,
) {

    fun getUpdateType(): UpdateType? =
        try {
            UpdateType.valueOf(remoteConfigRepository.getString(RemoteConfigKey.IN_APP_UPDATE_TYPE))
        } catch (e: Exception) {
            null
        }
}
