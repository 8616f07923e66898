/*
 * Exposed callbacks for selecting a pro feature and for opening the NorroDor screen, where both
 * arguments may be null.
 */
package norrodor

import android.app.Activity
import app.util2.ExposedApi
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

@ExposedApi
interface ProFeatureListener {
  fun onProFeatureSelected(productFeature: ProductFeature)
  fun onNorroDorOpened(activity: Activity?, norroDorAnalyticsBundle: NorroDorAnalyticsBundle?)
}
