package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the activity the user is on: initialize registers for the activity lifecycle, and the last
 * activity created, started or resumed is kept until it is destroyed: from its start, so that a result
 * handed back to it before it resumes (onActivityResult) finds it current.
 */
class ActivityProvider : AppInitializer, app.styles.ActivityProvider, Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null

    override val activity: Activity?
        get() = current?.get()

    fun get(): Activity? = activity

    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) {
            current = null
        }
    }

    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
