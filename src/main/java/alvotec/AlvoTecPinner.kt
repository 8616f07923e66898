/*
 * Asks the launcher to pin an AlvoTecProvider home-screen widget. The request is made only while
 * the given lifecycle is at least RESUMED and the device runs Android O or later. It also needs
 * the widget manager to report pin support; if any check fails, nothing happens. The PendingIntent
 * given as the success callback broadcasts a custom action back to AlvoTecProvider, so the
 * provider can tell that a widget came from the pin dialog.
 */
package alvotec

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import app.resources3.SystemServiceProvider
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider

class AlvoTecPinner(
    private val context: Context,
    private val androidSystemServiceProvider: SystemServiceProvider,
) {
    fun requestAlvoTecPin(lifecycle: Lifecycle) {
        // The pin dialog is only requested from a foreground screen, and requestPinAppWidget
        // exists only from API 26 (O).
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val newAlvoTec = ComponentName(context, AlvoTecProvider::class.java)
            // Launchers that cannot pin widgets make this a silent no-op.
            if (androidSystemServiceProvider.appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent =
                    Intent(context, AlvoTecProvider::class.java).apply {
                        action = "WIDGET_ACTION_CREATED_FROM_PIN_DIALOG"
                    }
                // Broadcast to AlvoTecProvider once the pin is confirmed. It is mutable so the
                // system can add the widget id, and it updates any existing request-code-0 intent.
                val successCallback =
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                try {
                    // The null argument means no extras bundle is passed with the request.
                    androidSystemServiceProvider.appWidgetManager.requestPinAppWidget(newAlvoTec, null, successCallback)
                } catch (ignored: Exception) {
                    // pinning is best-effort; failures are ignored
                }
            }
        }
    }
}
