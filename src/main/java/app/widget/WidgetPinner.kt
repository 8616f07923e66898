package app.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import app.resources3.SystemServiceProvider
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetProvider

/**
 * Widget pinning functionality for Android launchers
 */
class WidgetPinner(
    private val context: Context,
    private val androidSystemServiceProvider: SystemServiceProvider
) {

    /**
     * Request to pin a widget to the launcher
     * Handles Android API level compatibility and launcher support checks
     */
    fun requestPinWidget(lifecycle: Lifecycle) {
        // requestPinAppWidget exists only from API 26, so older devices skip pinning entirely.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only attempt to pin the widget if the current lifecycle is resumed and the SDK version is at least O (Android 8.0).
            val appWidget = ComponentName(context, WatchlistWidgetProvider::class.java)
            // Launchers without pin support make this a silent no-op.
            if (androidSystemServiceProvider.appWidgetManager.isRequestPinAppWidgetSupported) {
                // Explicit intent with a custom action so the provider alone receives the callback
                // after a successful pin.
                val intent = Intent(context, WatchlistWidgetProvider::class.java)
                    .apply { action = "WIDGET_ACTION_CREATED_FROM_PIN_DIALOG" }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
                // it stays mutable so the system can add the widget id extras.
                val callbackIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                try {
                    androidSystemServiceProvider.appWidgetManager
                        .requestPinAppWidget(appWidget, null, callbackIntent)
                } catch (e: Exception) {
                    // Failures while requesting the pin are ignored.
                }
            }
        }
    }
}
