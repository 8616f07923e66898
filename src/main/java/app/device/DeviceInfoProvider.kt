/*
 * Builds a DeviceInfo for the running device from build constants, the default locale and the
 * app's package info, and separately reports which installer the package manager records for the
 * app.
 */
package app.device

import android.content.Context
import java.util.Locale
import logging.Logger

class DeviceInfoProvider(private val context: Context) {

    fun getDeviceInfo(): DeviceInfo {
        // If the package lookup throws or versionName is null (the !! then throws), the error is
        // logged and "-" is used, so the method always returns a DeviceInfo.
        val appVersion: String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: Exception) {
            Logger.logException(e)
            "-"
        }
        val device = android.os.Build.DEVICE
        val model = android.os.Build.MODEL
        val manufacturer = android.os.Build.MANUFACTURER
        // The numeric API level is stored as text, e.g. 34 becomes "34".
        val sdkNumber = android.os.Build.VERSION.SDK_INT.toString()
        val language = Locale.getDefault().language

        return DeviceInfo(
            device,
            model,
            manufacturer,
            appVersion,
            sdkNumber,
            language
        )
    }

    /**
     * The lookup goes through the application context, and the result may be null when no
     * installer is recorded.
     */
    fun getInstallerPackageName2(): String? {
        return context.applicationContext.packageManager.getInstallerPackageName(context.applicationContext.packageName)
    }
}
