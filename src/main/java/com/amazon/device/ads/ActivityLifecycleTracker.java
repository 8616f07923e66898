/*
 * Keeps a weak reference to the current Activity and forwards pause, resume, stop and destroy
 * events to a single listener. The constructor seeds the reference by unwrapping the given
 * context, registers itself with the Application for lifecycle callbacks, and publishes itself as
 * the static instance. Activity creation and resumption replace the tracked activity.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycleTracker instance;

    private ActivityEventListener listener;
    /**
     * Weak so the tracker does not keep a finished Activity alive; getActivity returns null once
     * it has been collected or cleared.
     */
    private WeakReference<Activity> activityRef;

    ActivityLifecycleTracker(Context context) {
        if (context != null) {
            Application application = (Application)context.getApplicationContext();
            if (application != null) {
                storeActivity(context);
                application.registerActivityLifecycleCallbacks(this);
            }
            // Set whenever a non-null context is given, even if its application context was null
            // and no callbacks were registered.
            ActivityLifecycleTracker.instance = this;
        }
    }

    Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    // Unwraps context wrappers until an Activity is found
    void storeActivity(Context context) {
        // A context that is not a ContextWrapper, or a wrapper chain with no Activity in it,
        // leaves activityRef unchanged.
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activityRef = new WeakReference<>((Activity)context);
            } else {
                storeActivity(((ContextWrapper)context).getBaseContext());
            }
        }
    }

    // Application.ActivityLifecycleCallbacks methods

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (listener != null) {
            listener.onActivityDestroyed(activity);
            // Clears the reference only when a listener is set and the destroyed activity is the
            // tracked one, so a newer activity stays tracked.
            if (getActivity() == activity) {
                activityRef = null;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (listener != null) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (listener != null) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        if (listener != null) {
            listener.onActivityStopped(activity);
        }
    }
}
