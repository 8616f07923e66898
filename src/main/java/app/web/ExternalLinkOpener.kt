/*
 * Opens a URL in whichever app handles it, and reports failures instead of throwing.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.monitoring.CrashReporter

class ExternalLinkOpener(
  private val applicationContext: Context,
  private val exceptionReporter: CrashReporter
) {

  fun openUrl(url: String) {
    try {
      // The new-task flag is needed because the activity is started from an application context,
      // not from an Activity.
      applicationContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
          .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    } catch (e: Exception) {
      // Failures such as no app handling the URI are reported inside a new Exception and then
      // swallowed.
      exceptionReporter.withException(Exception(e))
    }
  }
}
