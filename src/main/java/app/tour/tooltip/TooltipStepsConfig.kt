/*
 * Defines which steps a tour runs and in what order. The list sets both the sequence
 * TourStepsManager walks and the total shown in each balloon's counter.
 */
package app.tour.tooltip

interface TooltipStepsConfig {
    fun getSteps(): List<TooltipStep>

    /**
     * Steps for PRO tooltips
     */
    object ProStepsConfig : TooltipStepsConfig {
        private val steps = listOf(TooltipStep.PRO_TOOLTIP_STEP1,
            TooltipStep.PRO_TOOLTIP_STEP2,
            TooltipStep.PRO_TOOLTIP_STEP3,
            TooltipStep.PRO_TOOLTIP_STEP4,
            TooltipStep.PRO_TOOLTIP_STEP5,
            TooltipStep.PRO_TOOLTIP_STEP6)

        override fun getSteps(): List<TooltipStep> = steps
    }

    /**
     * Steps for the full showcase
     */
    object FullStepsConfig : TooltipStepsConfig {
        /**
         * The same steps as ProStepsConfig with PRO_TOOLTIP_RTQ first, giving seven steps instead
         * of six.
         */
        private val steps = listOf(TooltipStep.PRO_TOOLTIP_RTQ,
            TooltipStep.PRO_TOOLTIP_STEP1,
            TooltipStep.PRO_TOOLTIP_STEP2,
            TooltipStep.PRO_TOOLTIP_STEP3,
            TooltipStep.PRO_TOOLTIP_STEP4,
            TooltipStep.PRO_TOOLTIP_STEP5,
            TooltipStep.PRO_TOOLTIP_STEP6)
        override fun getSteps(): List<TooltipStep> = steps
    }
}
