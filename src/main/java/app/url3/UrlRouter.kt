/*
 * Hands a URI to whatever activity handles ACTION_VIEW. Failures are logged and sent to the crash
 * reporter instead of being thrown to the caller.
 */
package app.url3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.monitoring.CrashReporter
import timber.log.Timber

class UrlRouter(
    private val applicationContext: Context,
    private val exceptionReporter: CrashReporter
) {

    fun openUrl(uri: Uri) {
        try {
            val data = Intent(Intent.ACTION_VIEW, uri).apply {
                // This flag is required when starting an activity from a context that is not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            applicationContext.startActivity(data)
        } catch (e: Exception) {
            Timber.tag("UrlRouter").d("error parsing url. message: %s", e.message)
            exceptionReporter.withException(Exception(e))
        }
    }

}
