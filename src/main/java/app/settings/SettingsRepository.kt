package app.settings

import app.preferences.storage.AppPreferences
import common.settings.SettingValueReader

/**
 * Whether the instrument screen's intro and Pro tooltips are still to be shown: each shows until it
 * is marked seen, and clearTooltip (dismissing the tour) marks both seen.
 */
class SettingsRepository(
    private val prefs: AppPreferences,
    private val settingValueReader: SettingValueReader
) {

    fun isTooltipStepEnabled(): Boolean = !prefs.getBoolean(TOOLTIP_SEEN, false)

    fun isProTooltipEnabled(): Boolean = !prefs.getBoolean(PRO_TOOLTIP_SEEN, false)

    fun markTooltipSeen() = prefs.putBoolean(TOOLTIP_SEEN, true)

    fun markProTooltipSeen() = prefs.putBoolean(PRO_TOOLTIP_SEEN, true)

    fun clearTooltip() {
        markTooltipSeen()
        markProTooltipSeen()
    }

    private companion object {
        const val TOOLTIP_SEEN = "pref_instrument_tooltip_seen"
        const val PRO_TOOLTIP_SEEN = "pref_instrument_pro_tooltip_seen"
    }
}
