package app.remoteconfig

import settings.RemoteConfigSettings

/**
 * Implemented by the parent fragment; save receives only text that passed validation.
 */
interface RemoteConfigSettingsDialogListener {
    fun onSettingSaved(setting: RemoteConfigSettings, value: String)

    fun onSettingReset(setting: RemoteConfigSettings)
}
