package app.outbrain

import android.content.Context
import app.monitoring.AppInfo
import app.util3.CoroutineDispatchers

/**
 * Sets up the recommendations SDK when the application starts. Outbrain's SDK is a stand-in here
 * (stubs/java/com/outbrain/OBSDK), which serves no recommendations and needs no registration.
 */
class OutbrainComponent(
    private val appInfoProvider: AppInfo,
    private val dispatcherProvider: CoroutineDispatchers
) {

    fun initSdk(context: Context) = Unit
}
