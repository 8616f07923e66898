/*
 * Callback contract that receives an activity result as the activity, a Bundle and the request
 * code.
 */
package activityresult

import android.app.Activity
import android.os.Bundle

interface ActivityResultListener {
  fun onActivityResult(activity: Activity, bundle: Bundle, requestCode: Int)
}
