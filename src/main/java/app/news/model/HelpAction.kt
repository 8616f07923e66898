/*
 * Lists help actions. OpenDeepLink carries a link and TakeTour carries an instrument id; the
 * others are plain singletons.
 */
package app.news.model

sealed interface HelpAction {
    data object OpenLp : HelpAction
    data object OpenReportProblemScreen : HelpAction
    data object OpenFeedbackScreen : HelpAction
    data object OpenQAScreen : HelpAction
    data class OpenDeepLink(val deepLink: String) : HelpAction
    data class TakeTour(val instrumentId:Long) : HelpAction
}
