/*
 * On bind, requests pinning the watchlist widget for the given lifecycle, then at once marks the
 * pin dialog as shown in preferences, whatever the user chooses.
 */
package app.watchlist.widget

import androidx.lifecycle.Lifecycle
import app.preferences.storage.AppPreferences
import app.widget.WidgetPinner
import widgets.LifecycleBinder

class WatchlistWidgetPinHandler(
    private val watchlistWidgetPinDialog: WidgetPinner,
    private val prefsManager: AppPreferences,
) : LifecycleBinder {

    override fun bind(lifecycle: Lifecycle) {
        watchlistWidgetPinDialog.requestPinWidget(lifecycle)
        prefsManager.putBoolean("pref_watchlist_widget_pin_dialog_shown", true)
    }
}
