/*
 * Lists the events a banner can raise. Only OpenDeepLink carries data, the link to open; the rest
 * are singletons.
 */
package app.news.model

sealed interface BannerAction {
    data object OpenLp : BannerAction
    data object ExpandBanner : BannerAction
    data object OpenReportProblemScreen : BannerAction
    data object OpenQandA : BannerAction
    data object OpenFeedback : BannerAction
    data object TakeTour : BannerAction
    data class OpenDeepLink(val deeplink: String) : BannerAction
    data object ScreenLoad : BannerAction
}
