package norrodor

import android.app.Activity
import app.util2.ExposedApi

@ExposedApi
interface ProScreenNavigator {
  /**
   * Needs a non-null Activity, unlike onNorroDorOpened in ProFeatureListener.
   */
  fun openProScreen(activity: Activity)
}
