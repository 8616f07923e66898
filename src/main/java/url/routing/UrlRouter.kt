/*
 * Opens a URL in whatever app handles viewing it, adding an https scheme when none is given, and
 * logs and reports any failure instead of throwing.
 */
package url.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.monitoring.CrashReporter
import logging.Logger

class UrlRouter(
    private val applicationContext: Context,
    private val exceptionReporter: CrashReporter
) {

    fun openUrl(url: String) {
        try {
            val modifiedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                url
            } else {
                "https://$url"
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(modifiedUrl)
                // Needed because the activity is started from the application context, not from an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            applicationContext.startActivity(intent)
        } catch (e: Exception) {
            Logger.tag("UrlRouter").log("error parsing url. message: %s", e.message)
            exceptionReporter.withException(Exception(e))
        }
    }
}
