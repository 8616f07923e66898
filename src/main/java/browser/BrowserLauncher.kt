package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

/**
 * Opens a link in the device's browser, titled with the name of the site it leads to.
 */
object BrowserLauncher {
    fun openUrl(context: Context?, url: String, title: String?) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_TITLE, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
        }
    }
}
