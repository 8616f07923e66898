/*
 * Base class whose two builders turn plain values into SettingsListItem rows. createCategory makes
 * header rows that are not settings. The protected createSetting, for subclasses, makes setting
 * rows whose switch is off and automation selector empty unless given.
 */
package settings

import ui.settings.SettingsListItem

open class SettingItemBuilder {
    fun createCategory(
        title: String,
        categoryKey: Int
    ): SettingsListItem {
        return SettingsListItem(
            key = categoryKey,
            title = title,
            isSetting = false
        )
    }

    protected fun createSetting(
        key: Int,
        title: String,
        summary: String,
        prefType: Int,
        switchState: Boolean = false,
        selectorForAutomation: String = ""
    ): SettingsListItem {
        return SettingsListItem(
            key = key,
            isSetting = true,
            title = title,
            summary = summary,
            switchState = switchState,
            prefType = prefType,
            selectorForAutomation = selectorForAutomation
        )
    }
}
