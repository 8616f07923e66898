/*
 * Sends the watchlist home-screen widget's analytics events through AnalyticsModule. Each track
 * method builds a string map with a fixed category of "watchlist widget", an action, an object and
 * a screen type. It then adds numbered custom-dimension pairs and sends the map under an event
 * name taken from the companion constants. Callers supply only the changing values, such as
 * whether the watchlist is the default one, and pass them as strings. No state is kept between
 * calls.
 */
package widget.analytics

import app.analytics4.AnalyticsModule

class WatchlistWidgetAnalytics(private val analyticsModule: AnalyticsModule) {

    /** The module these events go out through, for callers that send their own events. */
    val tracker: AnalyticsModule get() = analyticsModule

    /**
     * This is the only event whose params also repeat the event name, under "event_name". It sets
     * custom dimensions 2 (default watchlist) and 3 (is premarket).
     */
    fun trackWidgetInstalled(isPremarket: String, isDefaultWatchlist: String) {
        // The dimension keys come from offsets. DEFAULT_WATCHLIST_OFFSET 1 gives
        // "event_cd_description2" and "event_cd_value2", and IS_PREMARKET_OFFSET 2 gives
        // "event_cd_description3" and "event_cd_value3".
        mapOf(
            EVENT_NAME to WATCHLIST_WIDGET_INSTALLED,
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to INSTALLATION,
            OBJECT to WIDGET_VALUE,
            SCREEN_TYPE to WIDGET_VALUE,
            "$EVENT_CD_DESCRIPTION${IS_PREMARKET_OFFSET + 1}" to IS_PREMARKET,
            "$EVENT_CD_VALUE${IS_PREMARKET_OFFSET + 1}" to isPremarket,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            // The event name is passed to sendEvent separately from the parameter map.
            analyticsModule.sendEvent(
                eventName = WATCHLIST_WIDGET_INSTALLED,
                params = it
            )
        }
    }

    /**
     * Carries no custom dimensions and takes no caller values, so every call sends the same
     * parameters.
     */
    fun trackRegistrationLoaded() {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to LOAD,
            OBJECT to REGISTRATION,
            SCREEN_TYPE to WIDGET_VALUE
        ).let {
            analyticsModule.sendEvent(
                eventName = WATCHLIST_WIDGET_REGISTRATION_LOADED,
                params = it
            )
        }
    }

    /**
     * Dimension 1 records the tap type as "move to app", and dimension 2 holds the caller's
     * default-watchlist flag.
     */
    fun trackLogoTap(isDefaultWatchlist: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to LOGO,
            SCREEN_TYPE to WIDGET_VALUE,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to MOVE_TO_APP,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            analyticsModule.sendEvent(
                eventName = TAP_ON_LOGO,
                params = it
            )
        }
    }

    /**
     * Same layout as the logo tap, with the object "settings icon" and the tap type "open
     * settings".
     */
    fun trackSettingsIconTap(isDefaultWatchlist: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to SETTINGS_ICON,
            SCREEN_TYPE to WIDGET_VALUE,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to OPEN_SETTINGS_VALUE,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            analyticsModule.sendEvent(
                eventName = TAP_ON_SETTINGS_ICON,
                params = it
            )
        }
    }

    /**
     * The tap type value "refresh" is written inline here rather than taken from a companion
     * constant.
     */
    fun trackRefreshTap(isDefaultWatchlist: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to REFRESH_ICON,
            SCREEN_TYPE to WIDGET_VALUE,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to "refresh",
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            analyticsModule.sendEvent(
                eventName = TAP_ON_REFRESH_SPECIFIC_WATCHLIST,
                params = it
            )
        }
    }

    /**
     * Sends the most dimensions of any event: 1 tap type, 2 default watchlist, 3 market hours. The
     * instrument ID goes under its own plain key rather than as a numbered dimension.
     */
    fun trackInstrumentTap(instrumentId: String, isDefaultWatchlist: String, marketHours: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to INSTRUMENT,
            SCREEN_TYPE to WIDGET_VALUE,
            INSTRUMENT_ID to instrumentId,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to SELECT_ITEM,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist,
            "$EVENT_CD_DESCRIPTION${MARKET_HOURS_OFFSET + 1}" to MARKET_HOURS,
            "$EVENT_CD_VALUE${MARKET_HOURS_OFFSET + 1}" to marketHours
        ).let {
            analyticsModule.sendEvent(
                eventName = TAP_ON_INSTRUMENT,
                params = it
            )
        }
    }

    /**
     * ADD_SYMBOL serves as both the object and the tap type value. This is the only event that
     * also sets first_level, second_level, screen_name and ui_template, each to "none".
     */
    fun trackAddSymbolTap(isDefaultWatchlist: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to ADD_SYMBOL,
            SCREEN_TYPE to WIDGET_VALUE,
            FIRST_LEVEL to NONE,
            SECOND_LEVEL to NONE,
            SCREEN_NAME to NONE,
            UI_TEMPLATE to NONE,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to ADD_SYMBOL,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            analyticsModule.sendEvent(
                eventName = TAP_ON_ADD_SYMBOL_ON_A_SPECIFIC_WATCHLIST,
                params = it
            )
        }
    }

    /**
     * A tap on the save button is reported under the event name change_widget_selected_watchlist,
     * with the object "button" and the tap type "save".
     */
    fun trackSaveWatchlistTap(isDefaultWatchlist: String) {
        mapOf(
            EVENT_CATEGORY to WATCHLIST_WIDGET,
            EVENT_ACTION to TAP,
            OBJECT to BUTTON,
            SCREEN_TYPE to WIDGET_VALUE,
            "$EVENT_CD_DESCRIPTION${TAP_TYPE_OFFSET + 1}" to TAP_TYPE,
            "$EVENT_CD_VALUE${TAP_TYPE_OFFSET + 1}" to SAVE,
            "$EVENT_CD_DESCRIPTION${DEFAULT_WATCHLIST_OFFSET + 1}" to DEFAULT_WATCHLIST,
            "$EVENT_CD_VALUE${DEFAULT_WATCHLIST_OFFSET + 1}" to isDefaultWatchlist
        ).let {
            analyticsModule.sendEvent(
                eventName = CHANGE_WIDGET_SELECTED_WATCHLIST,
                params = it
            )
        }
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val OBJECT = "object"
        private const val SCREEN_TYPE = "screen_type"
        private const val FIRST_LEVEL = "first_level"
        private const val SECOND_LEVEL = "second_level"
        private const val SCREEN_NAME = "screen_name"
        private const val UI_TEMPLATE = "ui_template"
        private const val INSTRUMENT_ID = "instrument_id"
        private const val EVENT_NAME = "event_name"

        /**
         * A custom dimension is sent as two keys that share an index: the description key holds a
         * label such as "tap type", and the value key holds the value.
         */
        private const val EVENT_CD_DESCRIPTION = "event_cd_description"
        private const val EVENT_CD_VALUE = "event_cd_value"

        // Custom dimension keys are numbered from 1, so each offset is used as "offset + 1"
        private const val TAP_TYPE_OFFSET = 0
        /**
         * Index 2 is the default-watchlist dimension in every event that has one.
         */
        private const val DEFAULT_WATCHLIST_OFFSET = 1
        /**
         * IS_PREMARKET_OFFSET and MARKET_HOURS_OFFSET both map to index 3. Only
         * trackWidgetInstalled uses the first and only trackInstrumentTap uses the second, so the
         * two never appear in the same map.
         */
        private const val IS_PREMARKET_OFFSET = 2
        private const val MARKET_HOURS_OFFSET = 2

        /**
         * These strings are sent as values, such as dimension labels, tap types, objects and the
         * category, and contain spaces.
         */
        private const val TAP_TYPE = "tap type"
        private const val OPEN_SETTINGS_VALUE = "open settings"
        private const val SELECT_ITEM = "select item"
        private const val ADD_SYMBOL = "add symbol"
        private const val DEFAULT_WATCHLIST = "default watchlist"
        private const val IS_PREMARKET = "is premarket"
        private const val MARKET_HOURS = "market hours"
        private const val NONE = "none"
        private const val TAP = "tap"
        private const val LOAD = "load"
        private const val REGISTRATION = "registration"
        private const val BUTTON = "button"
        private const val WIDGET_VALUE = "widget"
        private const val WATCHLIST_WIDGET = "watchlist widget"
        /**
         * Event names passed to sendEvent are snake_case, unlike the space-separated parameter
         * values above.
         */
        private const val WATCHLIST_WIDGET_INSTALLED = "watchlist_widget_installed"
        private const val WATCHLIST_WIDGET_REGISTRATION_LOADED = "watchlist_widget_registration_loaded"
        private const val TAP_ON_LOGO = "tap_on_logo"
        private const val TAP_ON_SETTINGS_ICON = "tap_on_settings_icon"
        private const val TAP_ON_REFRESH_SPECIFIC_WATCHLIST = "tap_on_refresh_specific_watchlist"
        private const val TAP_ON_INSTRUMENT = "tap_on_instrument"
        private const val TAP_ON_ADD_SYMBOL_ON_A_SPECIFIC_WATCHLIST = "tap_on_add_symbol_on_a_specific_watchlist"
        private const val CHANGE_WIDGET_SELECTED_WATCHLIST = "change_widget_selected_watchlist"

        /**
         * Used only as the event action of the installation event.
         */
        private const val INSTALLATION = "installation"

        private const val MOVE_TO_APP = "move to app"
        private const val REFRESH_ICON = "refresh icon"
        private const val SETTINGS_ICON = "settings icon"
        private const val INSTRUMENT = "instrument"

        private const val SAVE = "save"
        private const val LOGO = "logo"

    }
}
