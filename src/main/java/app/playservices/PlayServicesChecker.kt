/*
 * Tells whether Google Play services are usable by querying GoogleApiAvailability for this
 * context, and caches a true answer in available.
 */
package app.playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesChecker(private val context: Context) {
    private var available = false

    private fun queryPlayServices(): Boolean {
        val isPlayServicesAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
        // Only the missing, update-required and disabled statuses count as unusable, so other
        // failure codes still pass; the version test reads the library's own constant, not the
        // version installed on the device.
        return isPlayServicesAvailable != ConnectionResult.SERVICE_MISSING &&
                isPlayServicesAvailable != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED &&
                isPlayServicesAvailable != ConnectionResult.SERVICE_DISABLED &&
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE >= 4100000
    }

    // Only a positive result is cached; otherwise the check runs again on the next call.
    fun isPlayServicesAvailable(): Boolean {
        if (!available) {
            available = queryPlayServices()
        }
        return available
    }
}
