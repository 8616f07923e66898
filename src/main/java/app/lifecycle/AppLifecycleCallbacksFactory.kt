/*
 * Turns Android activity callbacks and process lifecycle events into calls on the shared state
 * repository. Activity resume and pause are forwarded as events, process start and stop set the
 * foreground flag, and the other activity callbacks do nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleCallbacksFactory(
    private val appLifecycleStateRepository: AppLifecycleStateRepositoryImpl,
) {
    /**
     * Fires for each activity, so moving between activities yields a pause event for the old one
     * and then a resume event for the new one.
     */
    fun createActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                appLifecycleStateRepository.sendActivityEvent(AppLifecycleEvent.ON_RESUME)
            }

            override fun onActivityPaused(activity: Activity) {
                appLifecycleStateRepository.sendActivityEvent(AppLifecycleEvent.ON_PAUSE)
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    /**
     * Once added to the process lifecycle, start and stop describe the whole app, so the flag
     * flips only when the first activity starts or the last one stops.
     */
    fun createLifecycleObserver(): LifecycleObserver =
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                appLifecycleStateRepository.updateForegroundState(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                appLifecycleStateRepository.updateForegroundState(false)
            }
        }
}
