/*
 * Moves the app between screens with explicit intents. restartApp launches work on a new
 * main-dispatcher scope: it resets session properties, may clear the metadata last-update mark,
 * then calls openSplashScreen. openSplashScreen starts the splash splitter in a fresh task from
 * the current activity and finishes that activity. The two live-screen methods finish the given
 * activity and start LiveActivity, passing either the instrument id as the item_id extra or the
 * caller's bundle as extras.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.analytics4.SessionRefresher
import app.metadata.MetaDataUpdatePolicy
import app.styles.ActivityProvider
import app.util3.CoroutineDispatchers
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.quaterex.investing.ui.activities.LiveActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppRestartManagerImpl(
    private val metaDataInfo: MetaDataUpdatePolicy,
    private val userPropertiesManager: SessionRefresher,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val activityProvider: ActivityProvider,
) : AppRestartManager {
    override fun startLiveActivity(
        instrumentId: Long?,
        activity: Activity,
    ) {
        val leftRightIntent = Intent(activity, LiveActivity::class.java)
        leftRightIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        leftRightIntent.putExtra("item_id", instrumentId)
        leftRightIntent.putExtra("item_id", instrumentId)
        activity.finish()
        activity.startActivity(leftRightIntent)
    }

    override fun openSplashScreen() {
        val activity = activityProvider.activity

        // With no current activity, nothing is started, so a restart then leaves the screen as it
        // is.
        activity?.let {
            val splitterIntent = Intent(it, SplashSplitter::class.java)
            // NEW_TASK with CLEAR_TASK removes the task's existing activities, so the splash
            // splitter starts alone in the task.
            splitterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(splitterIntent)
            it.finish()
        }
    }

    override fun restartApp(resetMetaData: Boolean) {
        val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
        scope.launch {
            // This runs before the try, so an exception thrown here is not caught by the handler
            // below.
            userPropertiesManager.reset()
            try {
                if (resetMetaData) metaDataInfo.resetLastUpdate()
                val dispatcher = coroutineContextProvider.mainDispatcher
                withContext(dispatcher) { openSplashScreen() }
            } catch (e: NullPointerException) {
                Timber.e(e)
            }
        }
    }

    override fun startLiveActivityWithBundle(
        bundle: Bundle,
        activity: Activity,
    ) {
        val leftRightIntent = Intent(activity, LiveActivity::class.java)
        leftRightIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        leftRightIntent.putExtras(bundle)
        activity.finish()
        activity.startActivity(leftRightIntent)
    }
}
