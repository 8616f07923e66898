/*
 * Stand-in for Outbrain's widget binding (the SDK's viewability registration of a recommendation's
 * frame; not served): no recommendations are served here and no viewability is measured, so binding
 * only leaves the frame as it is.
 */
package outbrainbinding

import com.outbrain.OBSDK.Viewability.OBFrameLayout
import recommendation.RecommendationModel

object OutbrainWidgetBinder {
    @Suppress("UNUSED_PARAMETER")
    fun bind(container: OBFrameLayout, recommendation: RecommendationModel) {
    }
}
