/*
 * Shows the news widget pin dialog, tracks the suggestion-screen view and stores a boolean flag in
 * AppPreferences. isPinDialogShown reads the same key and returns false until showPinDialog has
 * run.
 */
package news.widget

import androidx.lifecycle.Lifecycle
import app.alvotec.analytics.AlvoTecAnalytics
import app.preferences.storage.AppPreferences
import alvotec.AlvoTecPinDialogHelper
import alvotec.AlvoTecPinner

class AlvoTecPinDialogController(
    private val alvoTecPinDialog: AlvoTecPinner,
    private val prefsManager: AppPreferences,
    private val alvoTecAnalytics: AlvoTecAnalytics,
) : AlvoTecPinDialogHelper {

    /**
     * Shows the widget pin dialog, tracks it and records that it has been shown.
     */
    override fun showPinDialog(lifecycle: Lifecycle) {
        alvoTecPinDialog.requestAlvoTecPin(lifecycle = lifecycle)
        alvoTecAnalytics.trackSuggestionScreenViewed()
        prefsManager.putBoolean("pref_news_widget_pin_dialog_shown", true)
    }

    /**
     * The key must match the one written in showPinDialog, or this keeps returning the false
     * default.
     */
    override fun isPinDialogShown(): Boolean = prefsManager.getBoolean("pref_news_widget_pin_dialog_shown", false)
}
