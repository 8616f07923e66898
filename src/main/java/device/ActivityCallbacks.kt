/*
 * Declares one callback for each activity lifecycle event, plus one for saving instance state.
 */
package device

import android.app.Activity
import android.os.Bundle

public interface ActivityCallbacks {
    /**
     * All parameters are nullable, so implementers must handle a null activity or bundle.
     */
    public fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?)
    public fun onActivityStarted(activity: Activity?)
    public fun onActivityResumed(activity: Activity?)
    public fun onActivityPaused(activity: Activity?)
    public fun onActivityStopped(activity: Activity?)
    public fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?)
    public fun onActivityDestroyed(activity: Activity?)
}
