/*
 * Calls showFullChart on each orientation event whose angle is in 60..110 or 250..300 degrees, so
 * it can fire repeatedly while the device stays tilted. The unknown value -1 matches neither band.
 */
package app.dorrofen

import android.content.Context
import android.view.OrientationEventListener

internal class RotationListener(
    context: Context,
    private val showFullChart: () -> Unit,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Landscape mode angles(tilting left or right)
        if (orientation in LEFT_LANDSCAPE_RANGE || orientation in RIGHT_LANDSCAPE_RANGE) {
            showFullChart()
        }
    }

    companion object {
        private val LEFT_LANDSCAPE_RANGE = 60..110  // Tilting left
        private val RIGHT_LANDSCAPE_RANGE = 250..300 // Tilting right
    }

}
