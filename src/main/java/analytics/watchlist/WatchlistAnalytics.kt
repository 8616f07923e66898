/*
 * Sends watchlist and portfolio screen interactions to two analytics back ends: the session
 * tracker, read from the SessionProvider's current on every call, and AnalyticsModule named events
 * with parameter maps. Most menu taps go through one private helper that varies only the label.
 * The screen-view methods build numbered dimension maps from the instrument list, and the
 * watchlist one also picks a dimension from the login state in UserState. No state is kept between
 * calls, so the methods can be called in any order.
 */
package analytics.watchlist

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam.*
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.watchlist3.InstrumentModel
import user.UserState

class WatchlistAnalytics(private val trackingFactory: SessionProvider, private val analyticsModule: AnalyticsModule,
private val userState: UserState
) : WatchlistAnalyticsApi {

    /**
     * Every label-only event shares the category "Portfolio" and the action "Watchlist", and the
     * tracker is fetched from current each time rather than kept.
     */
    private fun trackWatchlistEvent(label: String) {
        trackingFactory.current.category("Portfolio")
            .action("Watchlist")
            .label(label)
            .send()
    }

    fun trackAddInstrumentTap() {
        trackWatchlistEvent("Top Bar - Add Instrument")
    }

    fun trackAnalysisTap(watchlistId: Long) {
        // For watchlist id 42 this gives "watchlist|watchlist:42", and the same id is also sent as
        // item_id.
        val screenKey = "watchlist|watchlist:$watchlistId"
        analyticsModule.sendEvent("tap_on_watchlist_analysis", mapOf(
            "screen_key" to screenKey,
            "item_id" to watchlistId,
            "item_type" to "wl"
        ))
    }

    fun trackEmptyWatchlist() {
        analyticsModule.sendEvent("WatchlistIsEmpty", emptyMap())
    }

    fun trackNewsSignUpTap() {
        trackingFactory.current.event("watchlist_news_sign_up_tap", null).send()
    }

    fun trackCreatePortfolioTap() {
        trackWatchlistEvent("Top Bar Menu - Create New Portfolio")
    }

    fun trackDeletePortfolioTap() {
        trackWatchlistEvent("Top Bar Menu - Delete Portfolio")
    }

    fun trackEditPortfolioTap() {
        trackWatchlistEvent("Top Bar Menu - Edit Portfolio")
    }

    /**
     * Sends exactly the same label as trackEditPortfolioTap.
     */
    fun trackEditPortfolioMenuTap() {
        trackWatchlistEvent("Top Bar Menu - Edit Portfolio")
    }

    fun trackSetDefaultPortfolioTap() {
        trackWatchlistEvent("Top Bar Menu - Set As Default Portfolio")
    }

    fun trackMenuTap() {
        trackWatchlistEvent("Top Bar Menu - Tap On Menu")
    }

    fun trackArticlePreviewTap(
        articlesLoaded: Int,
        proArticlesLoaded: Int,
        position: Int,
        itemId: Long
    ) {
        // Keys come from the AnalyticsParam entries' paramKey, and counts and ids go in as
        // numbers; a tap on the first preview (position 0) is reported as 1.
        val map = mapOf(
            CATEGORY.paramKey to "inv pro",
            ACTION.paramKey to ActionType.TAP.actionName,
            EVENT_NAME.paramKey to "inv_pro_article_tapped",
            OBJECT.paramKey to "article preview",

            CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "total bribevo article preview",
            CUSTOM_DIMENSION_VALUE_1.paramKey to proArticlesLoaded,

            CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "total news preview",
            CUSTOM_DIMENSION_VALUE_2.paramKey to articlesLoaded,

            CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "content id",
            CUSTOM_DIMENSION_VALUE_3.paramKey to itemId,

            CUSTOM_DIMENSION_DESCRIPTION_4.paramKey to "content type",
            CUSTOM_DIMENSION_VALUE_4.paramKey to "news",

            // The position is reported 1-based
            CUSTOM_DIMENSION_DESCRIPTION_5.paramKey to "position",
            CUSTOM_DIMENSION_VALUE_5.paramKey to position + 1
        )

        // The event name is passed here and also sits in the map under EVENT_NAME.
        analyticsModule.sendEvent("inv_pro_article_tapped", map)
    }

    fun trackEditedWatchlist() {
        trackWatchlistEvent("Edited Watchlist")
    }


    fun trackSortChanged(sortBy: String) {
        // For sortBy "Change" the label becomes "Sort - Change".
        trackWatchlistEvent("Sort - $sortBy")
    }

    fun trackWatchlistScreenView(watchlistId: Long) {
        // Uses the "wl_details" prefix, while the analysis tap uses "watchlist" for the same id.
        val screenKey = "wl_details|watchlist:$watchlistId"
        analyticsModule.sendEvent("screen_view", mapOf(
            "screen_key" to screenKey,
            "item_id" to watchlistId,
            "item_type" to "wl"
        ))
    }

    fun trackLocalListViewed(quotes: List<InstrumentModel>) {
        // Dimension 4 holds the symbols of the first ten instruments
        val dimensions = HashMap<Int, String>().apply {
            // An empty list sends an empty string here, where the watchlist screen sends "No".
            put(3, if (quotes.isEmpty()) "" else "Local - Yes")
            // take returns the whole list when it has fewer than ten items; symbols are joined by
            // commas with no spaces, and an empty list gives "".
            put(4, quotes.take(10).joinToString(",") { it.symbol })
        }

        trackingFactory.current.screen("Portfolio List->Local")
            .params(dimensions)
            .track()
    }

    fun trackProAnalysisTap() {
        analyticsModule.sendEvent("pro_ab_tap_wl_analysis", emptyMap())
    }

    fun trackWatchlistListViewed(quotes: List<InstrumentModel>, watchlistId: Long) {
        val dimensions = HashMap<Int, String>().apply {
            put(3, if (quotes.isEmpty()) "No" else "Yes")
            put(4, quotes.take(10).joinToString(",") { it.symbol })
        }

        // Parameters and the dimension are added to one builder, and nothing is sent until track
        // is called below.
        val eventBuilder = trackingFactory.current.screen("Portfolio List->Watchlist->User Specific List")
            .params(dimensions)

        // Guests and logged-in users are told apart by dimension 183
        val dimensionBuilder = if (!userState.isLoggedIn()) {
            // Guests always get the same value, whatever watchlistId is passed.
            eventBuilder.dimension(183, "portfolio_guest")
        } else {
            // For watchlist id 7 this sends "watchlist:7".
            eventBuilder.dimension(183, "watchlist:$watchlistId")
        }

        dimensionBuilder.track()
    }
}
