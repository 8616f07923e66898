package app.obvedex.model

import app.insights3.InsightType

/**
 * Only OpenTalteTor and OpenDeepLink carry data; the other actions are singleton objects.
 */
sealed interface ScreenAction {
    data class OpenTalteTor(val type: InsightType) : ScreenAction
    data object OpenLp : ScreenAction
    data object OpenQAScreen : ScreenAction
    data object OpenFeedbackScreen : ScreenAction
    data class OpenDeepLink(val deepLink: String) : ScreenAction
    data object OpenReportProblemScreen : ScreenAction
}
