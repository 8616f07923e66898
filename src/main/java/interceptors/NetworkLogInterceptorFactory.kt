/*
 * Chooses between a ContextInterceptor and a pass-through interceptor, based on a stored
 * preference that is read once when the interceptor is created.
 */
package interceptors

import app.network.ContextInterceptor
import okhttp3.Interceptor

class NetworkLogInterceptorFactory(private val prefsManager: app.preferences.storage.AppPreferences,
                                   private val context: android.content.Context) {

    fun createInterceptor(): Interceptor {
        return if (isNetworkLogsEnabled()) {
            ContextInterceptor(context)
        } else {
            Interceptor { chain -> chain.proceed(chain.request()) }
        }
    }

    private fun isNetworkLogsEnabled(): Boolean {
        // A missing preference counts as disabled.
        return prefsManager.getBoolean("pref_show_network_logs", false)
    }
}
