/*
 * Returns the process-wide LocalBroadcastManager singleton, looked up from the supplied
 * application context on each call.
 */
package app.broadcast

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LocalBroadcastManagerProvider(
    private val applicationContext: Context
) {
    fun getBroadcastManager(): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(applicationContext)
    }

}
