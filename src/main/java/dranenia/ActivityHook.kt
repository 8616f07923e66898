/*
 * Callback contract that receives an Activity to act on.
 */
package dranenia

import android.app.Activity

interface ActivityHook {
    fun handleActivity(activity: Activity)
}
