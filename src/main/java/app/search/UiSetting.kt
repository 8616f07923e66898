/*
 * Wraps remote config settings as list rows, where each Item always reports the ITEM_DETAILS view
 * type.
 */
package app.search

import common.settings.RemoteConfigItem
import common.settings.RemoteConfigKey

sealed class UiSetting {

    abstract val itemType: DetailViewType

    data class Item(
        val setting: RemoteConfigKey,
        val currentValue: String,
        val remoteConfigValue: String,
        val overridden: Boolean,
    ) : UiSetting() {
        override val itemType: DetailViewType
            get() = DetailViewType.ITEM_DETAILS

        companion object {
            /**
             * Copies the setting key, current value, remote value and overridden flag by name from
             * a RemoteConfigItem, with no conversion or checks.
             */
            fun fromData(data: RemoteConfigItem): Item {
                return Item(
                    setting = data.setting,
                    currentValue = data.currentValue,
                    remoteConfigValue = data.remoteConfigValue,
                    overridden = data.overridden,
                )
            }
        }
    }
}
