/*
 * Reports Play services as usable only when GoogleApiAvailability returns none of the listed
 * missing, update-required or disabled codes, and the library's compiled version code is at least
 * the fixed minimum.
 */
package app.core

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesChecker(
    private val applicationContext: Context
) : PlayServicesChecker {

    override val isAvailable: Boolean
        get() {
            // The check runs again on every read of isAvailable, because nothing is cached.
            val availability = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(applicationContext)

            return availability != ConnectionResult.SERVICE_MISSING &&
                    availability != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED &&
                    availability != ConnectionResult.SERVICE_DISABLED &&
                    availability != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED &&
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE >= 4100000
        }
}
