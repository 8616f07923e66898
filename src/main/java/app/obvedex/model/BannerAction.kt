/*
 * Lists the actions a banner can trigger. Only OpenDeepLink carries data, and every other case is
 * a singleton object, so these can be matched by identity.
 */
package app.obvedex.model

sealed interface BannerAction {
    data object ExpandBanner : BannerAction
    /**
     * Holds the deeplink string exactly as given; nothing here checks its format.
     */
    data class OpenDeepLink(val deeplink: String) : BannerAction

    data object ScreenLoad : BannerAction

    data object OpenWhatsNew : BannerAction
    data object OpenWhatsInMarkets : BannerAction
    data object OpenShouldBuySell : BannerAction
    data object OpenWhatInvest : BannerAction
    data object OpenLp : BannerAction
    data object OpenQandA : BannerAction
    data object OpenFeedback : BannerAction
    data object OpenReportProblemScreen : BannerAction
}
