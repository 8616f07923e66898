/*
 * Android helpers for screen size, for opening a link in an external app and for detecting whether
 * the React Native bridge class can be loaded. openUrl builds one VIEW intent. It first tries that
 * intent limited to defaultApp, then tries it without a package. isInReactNative answers by
 * loading a class by name.
 */
package tech.welraria.player.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import androidx.core.content.ContextCompat.startActivity

import tech.welraria.player.utils.LoggerUtils.primisLog

class PrimisUtils {
    companion object{
        /**
         * Returns [widthPixels, heightPixels] from the system Resources, not from any Context.
         */
        fun getScreenSize() : IntArray = intArrayOf(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels)

        fun openUrl(context: Context, url: String?, defaultApp: String? = null) {
            var safeUrl = url ?: ""
            if (!safeUrl.startsWith("http://") && !safeUrl.startsWith("https://")) {
                safeUrl="https://$safeUrl"
            }
            primisLog("openUrl(): safeUrl: $safeUrl")
            var startSuccess = false
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl))
            // NEW_TASK lets the activity start from a non-Activity context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With defaultApp set, the first try goes only to that package. On
            // ActivityNotFoundException the package is cleared, so the fallback below lets the
            // system choose any handler.
            defaultApp?.let {
                intent.setPackage(it)?.let {
                    try {
                        startActivity(context, intent, null)
                        startSuccess = true
                    } catch (e: ActivityNotFoundException) {
                        primisLog("openUrl(): ActivityNotFoundException - failed to resolve activity for url: $safeUrl")
                        //pass - this is fine, we will try to resolve the url with another app
                        intent.setPackage(null);
                    }
                }
            }

            // Only ActivityNotFoundException is caught; when no app can handle the link, the call
            // just logs and returns.
            if (!startSuccess) {
                try {
                    startActivity(context, intent, null)
                } catch (e: ActivityNotFoundException) {
                    primisLog("openUrl(): ActivityNotFoundException - failed to resolve activity for url: $safeUrl")
                    //pass - this is could happen, no activity capable to resolve the link
                }
            }
        }

        fun isInReactNative() : Boolean {
            var success = true

            try {
                Class.forName("com.facebook.react.bridge.ReactApplicationContext")
            } catch (e : Exception) {
                // viewed as Throwable so the Error subtypes can be checked
                val error: Throwable = e
                // Here success marks the failure as the class being absent. A
                // ClassNotFoundException counts as absent and gives false after logging; any other
                // Exception is rethrown to the caller.
                success = when (error) {
                    is ClassNotFoundException ->
                        true
                    else ->
                        if (error is ExceptionInInitializerError)
                            true
                        else
                            error is LinkageError
                }

                if (!success){
                    throw e
                }

                primisLog("Not in React native: ${e.message}")
                success = false
            }

            return success
        }

        fun isImaSdkInstalled() : Boolean {
            return true
        }

        fun imaSdkVersion(): String {
            return "3.28.2"
        }
    }
}
