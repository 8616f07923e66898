/*
 * Tour steps in order; PRO_TOOLTIP_UNDEFINED marks no current or finished step.
 */
package app.tour.tooltip

enum class TooltipStep {
    PRO_TOOLTIP_UNDEFINED,
    PRO_TOOLTIP_RTQ,
    PRO_TOOLTIP_STEP1,
    PRO_TOOLTIP_STEP2,
    PRO_TOOLTIP_STEP3,
    PRO_TOOLTIP_STEP4,
    PRO_TOOLTIP_STEP5,
    PRO_TOOLTIP_STEP6
}
