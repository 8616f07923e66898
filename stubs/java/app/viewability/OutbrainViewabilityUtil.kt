/*
 * Stand-in for Outbrain's viewability helper (imported by the app as app.viewability; not served):
 * no viewability is measured here, so registering a frame for a recommendation does nothing.
 */
package app.viewability

import com.outbrain.OBSDK.Viewability.OBFrameLayout
import recommendation.RecommendationModel

object OutbrainViewabilityUtil {
    @JvmStatic
    fun trackOBDisclosure(frame: OBFrameLayout?, recommendation: RecommendationModel) {}
}
