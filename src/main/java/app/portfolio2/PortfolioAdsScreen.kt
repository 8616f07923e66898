/*
 * Describes the portfolio screen to the ad and analytics base class; the key and path switch
 * between user and guest variants on each call, by login state.
 */
package app.portfolio2

import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs
import user.UserState

class PortfolioAdsScreen(private val userState: UserState, private val dfpSectionHelper: DfpSectionsPrefs) : ScreenAnalyticsParams() {

    /**
     * Section is looked up in the section prefs for the same id "2" that is sent as MMT_ID.
     */
    override fun getCustomParameters(): Map<String, String> = mapOf(
        "MMT_ID" to "2",
        "Section" to dfpSectionHelper.getSectionValue("2")
    )

    override fun getScreenKey(): String {
        return if (userState.isLoggedIn()) "portfolio_user" else "portfolio_guest"
    }

    override fun getScreenPath(): String {
        return if (userState.isLoggedIn()) "Portfolio List->Watchlist->User Specific List" else "Portfolio List->Local"
    }
}
