/*
 * Offers one method that takes an Android Activity; its body is empty.
 */
package app.activity

import android.app.Activity

class ActivityTracker {
    fun trackActivity(activity: Activity) {}
}
