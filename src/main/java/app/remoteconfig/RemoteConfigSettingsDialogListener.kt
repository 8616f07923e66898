/*
 * Parent fragments implement this to receive a setting's saved text or its reset from the dialog.
 */
package app.remoteconfig

import common.settings.RemoteConfigKey as RemoteConfigSettings

interface RemoteConfigSettingsDialogListener {
    fun onSettingSaved(setting: RemoteConfigSettings, value: String)

    fun onSettingReset(setting: RemoteConfigSettings)
}
