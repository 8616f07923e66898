/*
 * Builds analytics events for taps on a search explore screen and sends each one through
 * AnalyticsModule.sendEvent as an event name plus a map from parameter keys to values. Each track
 * method builds its own fixed map of literal values. trackSelectItem and trackProSubscriptionTap
 * also add the market country, which the marketCountry getter reads from preferences on every
 * access. trackUndervalueTap sends only an event name. No state is kept between calls, so the
 * methods can be called in any order.
 */
package analytics4

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.preferences.storage.AppPreferences
import app.markets.cryptocurrency.normalize
import app.markets.cryptocurrency.toSlug
import common.experiments.StringResourceSource

class MinoNixAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val prefsManager: AppPreferences,
    private val metaDataApi: StringResourceSource
) {
    /**
     * Recomputed on each read. The stored country id, or -1 when the key is absent, is looked up
     * through metaDataApi and then passed through normalize and toSlug before it is sent.
     */
    private val marketCountry: String
        get() {
            val countryId = prefsManager.getInt(
                "stock_section_country_id",
                -1
            )
            return metaDataApi.findCountryString(countryId).normalize().toSlug()
        }

    /**
     * Reports a tap on an instrument. instrumentId is the only value supplied by the caller and is
     * sent as a Long under INSTRUMENT_ID.
     */
    fun trackSelectItem(instrumentId: Long) {
        // The values mix String and Long, so the map's value type is inferred as a common
        // supertype rather than String.
        val event = mapOf(
            // Core parameters
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "fair value",
            AnalyticsParam.OBJECT.paramKey to "instrument",

            // Screen hierarchy
            AnalyticsParam.SCREEN_TYPE.paramKey to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "search explore",
            AnalyticsParam.SCREEN_NAME.paramKey to "/search/search_explore/",

            // Custom dimensions
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "move to subscription",

            // Instrument info
            AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to "stocks",
            AnalyticsParam.MARKET_COUNTRY.paramKey to marketCountry,

            // Additional dimensions
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "fair value feature",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to "top_undervalued",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "investing pro grade",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey to "undervalue"
        )

        // marketCountry was read while the map was built, so the preference lookup happens before
        // sendEvent is called.
        analyticsModule.sendEvent("search_explore_select_item", event)
    }

    /**
     * Reports a tap on the subscription call-to-action. It shares the core and screen values of
     * trackSelectItem but sends no instrument fields, and it uses custom dimension slot 4 where
     * trackSelectItem uses slot 3.
     */
    fun trackProSubscriptionTap() {
        val event = mapOf(
            // Core parameters
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "fair value",
            AnalyticsParam.OBJECT.paramKey to "cta",

            // Screen hierarchy
            AnalyticsParam.SCREEN_TYPE.paramKey to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "search explore",
            AnalyticsParam.SCREEN_NAME.paramKey to "/search/search_explore/",

            // Custom dimensions
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "move to subscription",
            AnalyticsParam.MARKET_COUNTRY.paramKey to marketCountry,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "fair value feature",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to "top_undervalued",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.paramKey to "cta text",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.paramKey to "unlockdata"
        )

        analyticsModule.sendEvent("tap_to_move_to_inv_pro_subscription", event)
    }

    /**
     * Unlike the other events, CATEGORY here is "search explore" and SCREEN_NAME is
     * "search_explore" without the surrounding slashes. A change meant for every event must
     * therefore be made in each map separately.
     */
    fun trackViewAllTapped() {
        val event = mapOf(
            // Core parameters
            AnalyticsParam.CATEGORY.paramKey to "search explore",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "fair value",
            AnalyticsParam.OBJECT.paramKey to "link",

            // Screen hierarchy
            AnalyticsParam.SCREEN_TYPE.paramKey to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "search explore",
            AnalyticsParam.SCREEN_NAME.paramKey to "search_explore",

            // Custom dimensions
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "view all"
        )

        analyticsModule.sendEvent("search_explore_view_all_tapped", event)
    }

    /**
     * Sends only the event name. The empty map carries no parameters, and marketCountry is not
     * read.
     */
    fun trackUndervalueTap() {
        analyticsModule.sendEvent("pro_ab_tap_undervalue_SE", emptyMap())
    }
}
