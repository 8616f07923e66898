/*
 * Backs a debug settings screen: each public method carries out one action, such as copying an id
 * or token to the clipboard with a snackbar confirmation, writing a preference flag, opening
 * another screen, or switching a floating log overlay on or off. The Firebase copies are
 * asynchronous: each request returns a Task, and its completion listener copies the value only on
 * success and otherwise shows an error snackbar. The two floating-log toggles share one overlay
 * service and one log store. Turning one source on turns the other off, checks the overlay
 * permission, and sends a local broadcast to show or close the window.
 */
package app.debug.settings

import app.markets.AnalyticsTracker
import analysis.container.Screen2
import app.activity.ActivityTracker
import app.logs.prefs.AdsLogPrefs
import app.logs.prefs.AnalyticsLogPrefs
import app.preferences.storage.AppPreferences
import app.snackbar.SnackbarHost
import app.storage2.ClipboardManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.logs.FloatingLogsWindowService
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import consent.onetrust.OneTrustManager
import app.deviceid.DeviceIdProvider
import webinar.container.WebinarFragmentLauncher
import uidemo.UiDemoRouter
import editions.EditionsRouter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.prefs3.PrevLogsStore

/**
 * Every collaborator is injected and the class keeps no state of its own, so each action reads and
 * writes only through them.
 */
internal class DebugSettingsActions(
    private val pelbeToRouter: AnalyticsTracker,
    private val networkSettingsRouter: ActivityTracker,
    private val floatingLogsRepo: PrevLogsStore,
    private val deviceIdProvider: DeviceIdProvider,
    private val uiDemoRouter: UiDemoRouter,
    private val oneTrustSdk: OneTrustManager,
    private val prefsManager: AppPreferences,
    private val purchasePreviewRouter: WebinarFragmentLauncher,
    private val editionsRouter: EditionsRouter,
    private val clipboardUtils: ClipboardManager,
    private val investingSnackbar: SnackbarHost,
    private val adsLogsSettingsRepository: AdsLogPrefs,
    private val analyticsLogsSettingsRepository: AnalyticsLogPrefs
) {

    // ── Clipboard / snackbar ─────────────────────────────────────────────

    fun copyDeviceId() {
        // The id is read synchronously, so the snackbar follows at once; unlike the Firebase
        // copies, this action has no failure message.
        clipboardUtils.copyToClipboard(deviceIdProvider.getDeviceId())
        investingSnackbar.show("device id copied")
    }

    fun copyFirebaseInstallationId() {
        // The id arrives later on the Task, so the copy and its snackbar happen in
        // onInstallationIdReceived only after completion.
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task -> onInstallationIdReceived(task) }
    }

    fun copyInstallationToken() {
        // getToken(true) forces a fresh token instead of a cached one, so the listener may wait on
        // a network round trip.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task -> onInstallationTokenReceived(task) }
    }

    private fun onInstallationIdReceived(task: Task<String>) {
        // task.result throws on a failed task, so this early return must come before that read.
        if (!task.isSuccessful) {
            investingSnackbar.show("Unable to get Firebase installation id")
            return
        }
        clipboardUtils.copyToClipboard(task.result)
        investingSnackbar.show("firebase installation id copied")
    }

    private fun onInstallationTokenReceived(task: Task<InstallationTokenResult>) {
        // A failed task throws from getResult, so only read it on success
        val token = if (task.isSuccessful) task.result?.token else null
        // A successful task can still carry a null token; that case falls to the else branch and
        // shows the same error as a failed task.
        when {
            task.isSuccessful && token != null -> {
                clipboardUtils.copyToClipboard(token)
                investingSnackbar.show("firebase installation token copied")
            }
            else -> investingSnackbar.show("Unable to get Installation auth token")
        }
    }

    fun copyMessagingToken() {
        // Same shape as the installation id handler, written inline; the labelled return leaves
        // only the lambda, not copyMessagingToken.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    investingSnackbar.show("Unable to get Firebase messaging token")
                    return@addOnCompleteListener
                }
                clipboardUtils.copyToClipboard(task.result)
                investingSnackbar.show("firebase messaging token copied")
            }
    }

    // ── Toggles & navigation ─────────────────────────────────────────────

    fun setInterstitialDisabled(isChecked: Boolean, activity: Activity) {
        // The checkbox value is stored as is, so true means interstitials are disabled, and the
        // toast wording follows that meaning.
        prefsManager.putBoolean("pref_disable_interstitial_key", isChecked)
        val message = if (isChecked) "Disabled Interstitial" else "Enabled Interstitial"
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun openSettingsScreen() {
        pelbeToRouter.openPelbeTo("settings screen")
    }

    fun openNetworkSettings(activity: Activity) {
        // Only forwards the activity; no intent is built or started here.
        networkSettingsRouter.trackActivity(activity)
    }

    fun showOneTrustSettings(activity: FragmentActivity) {
        oneTrustSdk.showPreferenceCenter(activity)
    }

    fun openUiDemo(activity: Activity) {
        uiDemoRouter.openUiDemo(activity)
    }

    fun openPurchasePreview() {
        // The bundle carries the BUY code under "mmt" and marks Settings as the analytics source;
        // showWebinarFragment receives only this bundle.
        val bundle = Bundle().apply {
            putInt("mmt", Screen2.BUY.code)
            putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "Settings")
        }
        purchasePreviewRouter.showWebinarFragment(bundle)
    }

    fun openEditions(activity: FragmentActivity) {
        editionsRouter.openLanguagePreferences(activity)
    }

    // ── Floating logs ────────────────────────────────────────────────────

    fun setAdsFloatingLogsEnabled(isChecked: Boolean, activity: Activity, requestCode: Int) {
        // The cast throws ClassCastException if the application is another class; the value is
        // used only as a Context for the overlay check and the package name.
        val context = activity.application as InvestingApplication
        val broadcastIntent = Intent()

        if (isChecked) {
            broadcastIntent.action = "show_logs_window"
            // Ads and analytics logs are kept exclusive: turning ads on also turns analytics off
            // if it was on.
            adsLogsSettingsRepository.setAdsLogsEnabled(true)
            if (analyticsLogsSettingsRepository.isAnalyticsLogsEnabled()) {
                analyticsLogsSettingsRepository.setAnalyticsLogsEnabled(false)
            }

            // Without overlay permission, the system permission page for this package opens
            // instead and the service is not started now; the result returns to the activity under
            // requestCode.
            if (!Settings.canDrawOverlays(context)) {
                val overlayIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
                activity.startActivityForResult(overlayIntent, requestCode)
            } else {
                startFloatingLogsService(activity)
            }
        } else {
            broadcastIntent.action = "close_logs_window"
            adsLogsSettingsRepository.setAdsLogsEnabled(false)
            // Turning off also clears the shared log store and stops the shared service, so the
            // next start begins with no old entries.
            floatingLogsRepo.clear()
            stopFloatingLogsService(activity)
        }

        // The broadcast goes out on every call, including when the permission page opened instead
        // of the service starting.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent)
    }

    /**
     * Same steps as setAdsFloatingLogsEnabled, with the roles of the two preference stores
     * swapped.
     */
    fun setAnalyticsFloatingLogsEnabled(isChecked: Boolean, activity: Activity, requestCode: Int) {
        val context = activity.application as InvestingApplication
        val broadcastIntent = Intent()

        if (isChecked) {
            broadcastIntent.action = "show_logs_window"
            analyticsLogsSettingsRepository.setAnalyticsLogsEnabled(true)
            if (adsLogsSettingsRepository.isAdsLogsEnabled()) {
                adsLogsSettingsRepository.setAdsLogsEnabled(false)
            }

            if (!Settings.canDrawOverlays(context)) {
                val overlayIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
                activity.startActivityForResult(overlayIntent, requestCode)
            } else {
                startFloatingLogsService(activity)
            }
        } else {
            broadcastIntent.action = "close_logs_window"
            analyticsLogsSettingsRepository.setAnalyticsLogsEnabled(false)
            floatingLogsRepo.clear()
            stopFloatingLogsService(activity)
        }

        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent)
    }

    fun startFloatingLogsService(activity: Activity) {
        // Rechecks the permission itself, so a call while it is still missing starts nothing and
        // shows no message.
        if (Settings.canDrawOverlays(activity.application as InvestingApplication)) {
            activity.startService(Intent(activity, FloatingLogsWindowService::class.java))
        }
    }

    private fun stopFloatingLogsService(activity: Activity?) {
        // A null activity makes this a no-op through the safe call.
        activity?.stopService(Intent(activity, FloatingLogsWindowService::class.java))
    }
}
