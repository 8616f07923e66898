/*
 * Returns a device identifier: a non-empty value cached in AppPreferences is used first, otherwise
 * the system ANDROID_ID is read and cached for later calls.
 */
package app.device

import android.content.Context
import android.provider.Settings
import app.preferences.storage.AppPreferences

class DeviceIdProvider(
    private val context: Context,
    private val prefsManager: AppPreferences
) : app.deviceid.DeviceIdProvider {
    override fun getDeviceId(): String {
        // A null or empty stored value counts as missing, and the fetched value is written back
        // under the same key so later calls skip the system lookup.
        return prefsManager.getString(DEVICE_ID_PREFS_NAME, null).takeIf { !it.isNullOrEmpty() }
            ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                .also { prefsManager.putString(DEVICE_ID_PREFS_NAME, it) }
    }

    companion object {
        private const val DEVICE_ID_PREFS_NAME = "DEVICE_ID_PREFS_NAME"
    }
}
