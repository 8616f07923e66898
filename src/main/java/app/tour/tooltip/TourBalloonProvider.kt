/*
 * Builds a step's balloon with whichever steps config TourStepsManager holds at call time, so the
 * counter matches the sequence being walked; after setStepsConfig, later balloons use the new
 * config.
 */
package app.tour.tooltip

import com.skydoves.balloon.Balloon
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.eltano.balloon.EltaNoNavigationListener

class TourBalloonProvider(
    private val tourBalloonCreator: TooltipBalloonCreator,
    private val tourStepsManager: TourStepsManager) {

    fun createBalloon(context: Context, lifecycleOwner: LifecycleOwner, tooltipsStep: TooltipStep, balloonsActionsListener: EltaNoNavigationListener): Balloon {
        return tourBalloonCreator.createBalloon(context, lifecycleOwner, tooltipsStep, tourStepsManager.getStepsConfig(), balloonsActionsListener)
    }
}
