/*
 * Stand-in for Amazon APS's activity listener: ActivityLifecycleTracker forwards the tracked
 * activity's destroy, pause, resume and stop callbacks to it.
 */
package com.amazon.device.ads;

import android.app.Activity;

public interface ActivityEventListener {
    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStopped(Activity activity);
}
