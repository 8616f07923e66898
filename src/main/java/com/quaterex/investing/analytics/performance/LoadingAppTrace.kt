/*
 * Times app startup with Firebase Performance traces, keyed by name in one map. The full loading
 * trace starts at construction. Creating a SplashSplitter starts the splash and content traces.
 * Resuming SplashActivity stops the splash trace, and resuming any other non-splash activity stops
 * the full and content traces. When the map is empty the object unregisters itself, and moving the
 * app to the background stops every open trace. Callbacks arrive only after register is called.
 */
package com.quaterex.investing.analytics.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.quaterex.investing.features.splash.activity.SplashActivity
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import logging.Logger as AppLogger

class LoadingAppTrace(private val unregisterCallback: (LoadingAppTrace) -> Unit) :
    Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    /**
     * Holds only running traces. Each stop also removes the entry, so an empty map means nothing
     * is left to measure.
     */
    private val traces: MutableMap<String, Trace> = mutableMapOf()
    /**
     * Guards unregister so that the callback and observer removal run at most once per register.
     */
    private var registered = false

    init {
        traces[FULL_APP_LOADING_TIME] = createTrace(FULL_APP_LOADING_TIME).apply {
            start()
        }
    }

    private fun createTrace(name: String) = Firebase.performance.newTrace(name)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.log("onActivityCreated ${activity::class.simpleName}")
        when (activity) {
            is SplashSplitter -> {
                // Both traces start together, so the content trace covers the splash plus the
                // first content screen.
                traces[SPLASH_LOADING_TIME] = createTrace(SPLASH_LOADING_TIME).apply {
                    start()
                }
                traces[CONTENT_ACTIVITY_LOADING_TIME] = createTrace(CONTENT_ACTIVITY_LOADING_TIME).apply {
                    start()
                }
            }
        }

        unregisterIfDone()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        AppLogger.log("onActivityResumed ${activity::class.simpleName}")
        // Any activity other than the two splash types counts as content.
        val isUnseenContent = !(activity is SplashActivity || activity is SplashSplitter)
        when {
            (activity is SplashActivity) -> {
                traces.remove(SPLASH_LOADING_TIME)?.stop()
            }

            isUnseenContent -> {
                traces.remove(FULL_APP_LOADING_TIME)?.stop()
                traces.remove(CONTENT_ACTIVITY_LOADING_TIME)?.stop()
                // Example: init starts one trace, a SplashSplitter adds two (three in all),
                // resuming SplashActivity removes one (two), and the first content resume removes
                // the last two. The map is then empty, so the object unregisters.
                unregisterIfDone()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        AppLogger.log("onEnterBackground")
        // Traces interrupted by backgrounding are stopped and discarded
        traces.keys.toList().forEach {
            traces.remove(it)?.stop()
        }
        // Only the process observer is removed here. The activity callbacks are removed in
        // unregister.
        if (registered) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    private fun unregisterIfDone() {
        if (traces.isEmpty()) {
            unregister()
        }
    }

    private fun unregister() {
        AppLogger.log("unregisterActivityLifecycleCallbacks")
        if (!registered) return
        // Calls the removal function passed in by the caller, such as the application's
        // unregisterActivityLifecycleCallbacks.
        unregisterCallback(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        registered = false
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registered = true
    }

    companion object {
        private const val FULL_APP_LOADING_TIME = "full_app_loading_time"
        private const val SPLASH_LOADING_TIME = "splash_loading_time"
        private const val CONTENT_ACTIVITY_LOADING_TIME = "content_activity_loading_time"
    }
}
