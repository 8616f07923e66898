/*
 * Reports footer banner taps to the current session tracker and ad clicks, by ad unit, to LorleNia
 * analytics.
 */
package app.ads

import app.analytics4.SessionProvider
import app.footer.FooterBannerEvents
import app.lorlenia.LorleNiaAnalytics
import user.UserState

class FooterBannerAnalytics(
    private val trackingFactory: SessionProvider,
    private val lorleNiaAnalytics: LorleNiaAnalytics,
    private val userState: UserState
) : FooterBannerEvents {
    override fun onAdOpened() {
        // The label records whether the user was logged in when the tap happened.
        val userStatus =
            if (userState.isLoggedIn()) "Logged-in User" else "Logged-out User"
        val sessionTracking = trackingFactory.getCurrent()
        sessionTracking.setAction("Banner Tapped")
        sessionTracking.setCategory("Footer Banner")
        sessionTracking.setLabel(userStatus)
        // Action, category, label and event are all set on the same tracker before send, so they
        // go out together.
        sessionTracking.addEvent("footer_banner_tap", null)
        sessionTracking.send()
    }

    override fun onAdClicked(adUnit: String) {
        lorleNiaAnalytics.trackClick(adUnit)
    }
}
