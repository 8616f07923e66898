/*
 * Ends or detects the pro tour: dismissTour clears the saved tooltip and then the tour step
 * progress, and isResumingProTour checks launch extras.
 */
package app.tour

import android.os.Bundle
import app.settings.SettingsRepository
import app.tour.tooltip.TourStepsManager

class ProTourController(
    private val tooltipConfig: SettingsRepository,
    private val tourStepsManager: TourStepsManager
) {
    fun dismissTour() {
        tooltipConfig.clearTooltip()
        tourStepsManager.clearProgress()
    }

    /**
     * Null extras or a missing "nextAction" key give null, which never equals "tour", so the
     * result is false.
     */
    fun isResumingProTour(extras: Bundle?): Boolean =
        extras?.getString("nextAction") == TourType.PRO_TOUR.keyName
}
