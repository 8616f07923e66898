/*
 * Persists the last selected tab, the last screen and the last bottom tab as ints in app
 * preferences.
 */
package app.maintabs

import analysis.container.ScreenListener
import app.preferences.storage.AppPreferences

class LastTabPreferences(
    private val prefsManager: AppPreferences
) : ScreenListener {
    /**
     * The ScreenListener callbacks store values under their own keys, which differ from the
     * bottom-tab key.
     */
    override fun onTabSelected(mmt: Int) = prefsManager.putInt(
        "pref_last_mmt",
        mmt
    )

    override fun onScreenSelected(screenId: Int) = prefsManager.putInt(
        "pref_last_screen",
        screenId
    )

    /**
     * Returns -1 when no bottom tab has been stored yet.
     */
    fun getLastBottomTab(): Int = prefsManager.getInt(
        "pref_last_bottom_tab", -1
    )

    fun setLastBottomTab(mmt: Int) = prefsManager.putInt(
        "pref_last_bottom_tab",
        mmt
    )
}
