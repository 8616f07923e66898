/*
 * Builds two listeners that feed one AppLifecycleStateRepository. The activity callbacks report
 * each activity's resume and pause, and the lifecycle observer reports start and stop as
 * foreground and background. The caller must register the first with an Application and the second
 * with a Lifecycle.
 */
package com.quaterex.investing.services.applifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import qa.LifecycleEvent
import rh0.AppLifecycleStateRepository

class AppLifecycleCallbacksFactory(
    private val appLifecycleStateRepository: AppLifecycleStateRepository,
) {

    fun createActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return object : Application.ActivityLifecycleCallbacks {

            /**
             * This fires for every activity, so switching between two activities reports a pause
             * and then a resume.
             */
            override fun onActivityResumed(activity: Activity) {
                appLifecycleStateRepository.updateLifecycleEvent(LifecycleEvent.ON_RESUME)
            }

            override fun onActivityPaused(activity: Activity) {
                appLifecycleStateRepository.updateLifecycleEvent(LifecycleEvent.ON_PAUSE)
            }

            /**
             * The remaining callbacks are required by the interface but report nothing.
             */
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
    }

    fun createLifecycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {
            /**
             * The OnLifecycleEvent annotations pick these methods, so their names do not affect
             * which event calls them.
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                appLifecycleStateRepository.setForeground(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                appLifecycleStateRepository.setForeground(false)
            }
        }
    }
}
