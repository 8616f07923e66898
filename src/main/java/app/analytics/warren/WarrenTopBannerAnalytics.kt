/*
 * Turns a BannerScreen into a screen name and reports the top banner being viewed or clicked
 * through the AnalyticsModule. Both methods map the three screen variants the same way and send
 * that name as screen_name, screen_key and screen_class. A click on an instrument screen also
 * carries the instrument id and item type.
 */
package app.analytics.warren

import app.analytics4.AnalyticsModule
import app.screens2.ScreenNames
import app.util2.toPair
import app.quaviro.banner.BannerScreen

internal class WarrenTopBannerAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackTopBannerViewed(screen: BannerScreen) {
        // The when covers all three variants. For example, Instrument with id 42 gives
        // instrument_overview|instrument:42, and QuotesList names are looked up in ScreenNames by
        // screen id.
        val screenName = when (screen) {
            is BannerScreen.MinoNix -> "search_explore"
            is BannerScreen.Instrument -> "instrument_overview|instrument:${screen.instrumentId}"
            is BannerScreen.QuotesList ->
                ScreenNames.getName(screen.screenId)
        }
        analyticsModule.sendEvent(
            "warrenTopBannerHookViewed",
            params = mapOf(
                "screen_name".toPair(screenName),
                "screen_key".toPair(screenName),
                "screen_class".toPair(screenName),
            )
        )
    }

    fun trackTopBannerClicked(screen: BannerScreen) {
        val screenName = when (screen) {
            is BannerScreen.MinoNix -> "search_explore"
            is BannerScreen.Instrument -> "instrument_overview|instrument:${screen.instrumentId}"
            is BannerScreen.QuotesList ->
                ScreenNames.getName(screen.screenId)
        }
        val params = when (screen) {
            is BannerScreen.Instrument -> mapOf(
                "item_id".toPair(screen.instrumentId),
                "item_type".toPair("instrument")
            )
            else -> emptyMap()
        }

        // The screen map is the right-hand operand of plus, so its values would replace any equal
        // keys already in params.
        analyticsModule.sendEvent(
            "warrenTopBannerHookClicked",
            params = params + mapOf(
                "screen_name".toPair(screenName),
                "screen_key".toPair(screenName),
                "screen_class".toPair(screenName),
            )
        )
    }
}
