package handler

import activityresult.ActivityResultListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quaterex.investing.ui.activities.AddAlertActivity

/**
 * Opens the add-alert screen with the given extras; its result comes back to the activity under
 * the given request code.
 */
class ActivityResultHandler : ActivityResultListener {
    override fun onActivityResult(activity: Activity, bundle: Bundle, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, AddAlertActivity::class.java).putExtras(bundle), requestCode)
    }
}
