// Stand-in for the app's UI demo module (a debug-only catalogue of the design-system components),
// which is not part of this source tree. The debug settings' "UI demo" item calls it; here it only
// tells the user that the catalogue is not included in this build.
package uidemo

import android.app.Activity
import android.widget.Toast

class UiDemoRouter {
    fun openUiDemo(activity: Activity) {
        Toast.makeText(activity, "UI demo is not included in this build", Toast.LENGTH_SHORT).show()
    }
}
