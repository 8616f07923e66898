/*
 * Keeps tour progress as the last returned step's name in app preferences, walked in the order of
 * the chosen steps config.
 */
package app.tour.tooltip

import app.preferences.storage.AppPreferences

/**
 * Manages the current step or progress of the tour
 */
class TourStepsManager(private val prefsManager: AppPreferences) {
    /**
     * Held only in memory, so a new instance starts on ProStepsConfig.
     */
    private var stepsConfig: TooltipStepsConfig = TooltipStepsConfig.ProStepsConfig

    /**
     * Advances and saves in one call, so each call moves one step on. A missing or unknown saved
     * name, or a step not in the config, gives indexOf -1 and so the first step. After the last
     * step it saves and returns UNDEFINED, and the next call starts over. For example, saved STEP3
     * under ProStepsConfig gives index 3, which is STEP4.
     */
    fun getNextStep(): TooltipStep {
        val steps = stepsConfig.getSteps()
        val lastSavedStepName = prefsManager.getString("TOUR_TOOLTIPS_LAST_STEP", TooltipStep.PRO_TOOLTIP_UNDEFINED.name)
        var currentStep = TooltipStep.entries.firstOrNull { it.name == lastSavedStepName } ?: TooltipStep.PRO_TOOLTIP_UNDEFINED
        var nextStepIndex = steps.indexOf(currentStep) + 1
        currentStep = if (nextStepIndex >= 0 && nextStepIndex < steps.size) {
            steps[nextStepIndex]
        } else {
            TooltipStep.PRO_TOOLTIP_UNDEFINED
        }
        prefsManager.putString("TOUR_TOOLTIPS_LAST_STEP", currentStep.name)
        return currentStep
    }

    fun getStepsConfig(): TooltipStepsConfig = stepsConfig

    fun setStepsConfig(stepsConfig: TooltipStepsConfig) {
        this.stepsConfig = stepsConfig
    }

    fun clearProgress() {
        // With the key gone the default UNDEFINED is read, so the next getNextStep returns the
        // config's first step.
        prefsManager.remove("TOUR_TOOLTIPS_LAST_STEP")
    }
}
