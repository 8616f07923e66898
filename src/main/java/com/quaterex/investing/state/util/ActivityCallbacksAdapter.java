/*
 * Abstract lifecycle-callbacks base that gives empty resumed and save-state handlers, so
 * subclasses must implement only the remaining callbacks.
 */
package com.quaterex.investing.state.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

abstract public class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
