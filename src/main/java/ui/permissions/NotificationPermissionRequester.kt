/*
 * Requests the notification permission on newer platform levels and reports the user's choice to
 * the push permission tracker. The request is made only when the permission is denied and no
 * rationale is expected. Otherwise nothing happens.
 */
package ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.analytics.push.PushPermissionTracker
import app.monitoring.AppInfo

class NotificationPermissionRequester(
    private val eventSender: PushPermissionTracker,
    private val appBuildData: AppInfo
) {

    private fun handleResult(isGranted: Boolean) {
        eventSender.trackPushPermission(isGranted)
    }

    fun requestNotificationPermission(activity: AppCompatActivity) {
        // Returns early when the AppInfo number is below TIRAMISU, which is 33.
        if (appBuildData.getBuildNumber() < Build.VERSION_CODES.TIRAMISU)
            return

        val isDenied = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_DENIED

        // This is false both before the first request and after the user has declined to be asked
        // again.
        val shouldShowRational = activity.shouldShowRequestPermissionRationale(
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Ask only if the permission is denied and no rationale should be shown
        if (isDenied and !shouldShowRational) {

            // Ask for permission
            val requestPermissionLauncher =
                activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    handleResult(isGranted)
                }

            // The launcher is registered on every call that reaches here. The activity API rejects
            // registration once the activity is STARTED, so callers must invoke this early, for
            // example in onCreate.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
