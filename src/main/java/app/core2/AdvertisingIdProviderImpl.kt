package app.core2

import android.content.Context
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaterex.investing.utilities.GoogleAdvertisingIdProviderCouldNotFindGAID
import kotlinx.coroutines.launch

/**
 * Once Play Services are found, reads the Google advertising id off the main thread and keeps it
 * under "google_advertising_id", where the device and user registration requests read it.
 */
class AdvertisingIdProviderImpl(
    private val appPreferences: AppPreferences,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val context: Context,
) : Callback {

    override fun onComplete() {
        coroutineDispatchers.scope.launch(coroutineDispatchers.io) {
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                appPreferences.putString("google_advertising_id", id)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(GoogleAdvertisingIdProviderCouldNotFindGAID(e))
            }
        }
    }
}
