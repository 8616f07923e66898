/*
 * String constants for actions and their result signals. A receiver must compare against the exact
 * same value, so code on both sides refers to these constants instead of literals.
 */
package com.quaterex.investing.utilities.consts;

public class MainServiceConsts {
    /**
     * Follows the same "com.quaterex.investing." prefix as most actions below; that prefix keeps
     * them apart from other packages' action names.
     */
    public static final String BROADCAST_FINISHED_IS_SUCCESS = "com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS";

    /**
     * Search requests and their outcomes: the SUCCESS and FAIL values pair with a request, and a
     * listener has to handle both to learn how a search ended.
     */
    public static final String ACTION_SEARCH = "com.quaterex.investing.ACTION_SEARCH";
    public static final String ACTION_SEARCH_POPULAR = "com.quaterex.investing.ACTION_SEARCH_POPULAR";
    public static final String ACTION_SEARCH_SUCCESS = "com.quaterex.investing.ACTION_SEARCH_SUCCESS";
    public static final String ACTION_SEARCH_FAIL = "com.quaterex.investing.ACTION_SEARCH_FAIL";

    /**
     * Earnings calendar edits, deletions and alert-state changes, each its own distinct action.
     */
    public static final String ACTION_EARNINGS_EDITED = "com.quaterex.investing.ACTION_EARNINGS_EDITED";
    public static final String ACTION_DELETE_EARNINGS_EVENT = "com.quaterex.investing.ACTION_DELETE_EARNINGS_EVENT";
    public static final String ACTION_CHANGE_EARNINGS_NOTIFICATION_STATE = "com.quaterex.investing.ACTION_CHANGE_EARNINGS_NOTIFICATION_STATE";

    //Get instrument data
    public static final String ACTION_GET_INSTRUMENT_DATA = "com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA";
    /**
     * Requests that fetch instrument or economic events not yet held locally.
     */
    public static final String ACTION_GET_MISSING_INSTRUMENTS_EVENTS = "com.quaterex.investing.ACTION_GET_MISSING_INSTRUMENTS_EVENTS";
    public static final String ACTION_GET_MISSING_ECONOMIC_EVENTS = "com.quaterex.investing.ACTION_GET_MISSING_ECONOMIC_EVENTS";


    /**
     * Alert creation comes in a general and an economic form, each with its own created and failed
     * outcome, so a receiver must listen for the pair that matches its request.
     */
    public static final String ACTION_CREATE_ALERT = "com.quaterex.investing.ACTION_CREATE_ALERT";
    public static final String ACTION_CREATE_ECONOMIC_ALERT = "com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT";
    public static final String ACTION_ALERT_CREATED = "com.quaterex.investing.ACTION_ALERT_CREATED";
    public static final String ACTION_ECONOMIC_ALERT_CREATED = "com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED";
    public static final String ACTION_ALERT_FAILED = "com.quaterex.investing.ACTION_ALERT_FAILED";
    public static final String ACTION_ECONOMIC_ALERT_FAILED = "com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED";

    /**
     * Follow and unfollow actions. Each request has its own result value, for example
     * ACTION_UNFOLLOW_AUTHOR is answered with ACTION_UNFOLLOWED_AUTHOR.
     */
    public static final String ACTION_FOLLOW_CREATE_ALERT = "com.quaterex.investing.ACTION_FOLLOW_CREATE_ALERT";
    public static final String ACTION_FOLLOW_ALERT_CREATED = "com.quaterex.investing.ACTION_FOLLOW_ALERT_CREATED";
    public static final String ACTION_FOLLOW_ALERT_FAILED = "com.quaterex.investing.ACTION_FOLLOW_ALERT_FAILED";
    public static final String ACTION_UNFOLLOW_EVENT = "com.quaterex.investing.ACTION_UNFOLLOW_EVENT";
    public static final String ACTION_UNFOLLOWED_EVENT = "com.quaterex.investing.ACTION_UNFOLLOWED_EVENT";
    public static final String ACTION_UNFOLLOW_AUTHOR = "com.quaterex.investing.ACTION_UNFOLLOW_AUTHOR";
    public static final String ACTION_UNFOLLOWED_AUTHOR = "com.quaterex.investing.ACTION_UNFOLLOWED_AUTHOR";

    //Authors Alerts
    public static final String ACTION_AUTHORS_REFRESH = "com.quaterex.investing.ACTION_AUTHORS_REFRESH";
    /**
     * The refresh request and this refreshed value form a request-and-result pair.
     */
    public static final String ACTION_AUTHORS_REFRESHED = "com.quaterex.investing.ACTION_AUTHORS_REFRESHED";
    /**
     * This value and the three other CHANGE_..._NOTIFICATION_STATE pairs use the
     * "com.quaterex." prefix without "investing.". Receivers must match them exactly.
     */
    public static final String ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE = "com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE";
    /**
     * The response value has the same shorter prefix as its request.
     */
    public static final String ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE_RESPONSE = "com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE_RESPONSE";


    //Economic Calendar Alerts
    public static final String ACTION_EC_ALERTS_REFRESH = "com.quaterex.investing.ACTION_EC_ALERTS_REFRESH";
    /**
     * Result of ACTION_EC_ALERTS_REFRESH; the notification-state pair below uses the shorter
     * prefix.
     */
    public static final String ACTION_EC_ALERTS_REFRESHED = "com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED";
    public static final String ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE = "com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE";
    public static final String ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE = "com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE";

    //Instrument Alerts
    public static final String ACTION_INSTRUMENT_ALERTS_REFRESH = "com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH";
    /**
     * Instrument alert list refresh: REFRESHED is the success signal and NOTIFICATION_LIST_FAIL
     * the failure signal for the same request.
     */
    public static final String ACTION_INSTRUMENT_ALERTS_REFRESHED = "com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESHED";
    public static final String ACTION_INSTRUMENT_NOTIFICATION_LIST_FAIL = "com.quaterex.investing.ACTION_INSTRUMENT_NOTIFICATION_LIST_FAIL";
    public static final String ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE = "com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE";
    public static final String ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE_RESPONSE = "com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE_RESPONSE";
    /**
     * The constant name and its string value are spelled the same way, so matching code should use
     * this constant rather than type the value again.
     */
    public static final String ACTION_DELETE_INSTRUMENT_NOTIFICATION = "com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION";
    public static final String ACTION_DELETE_INSTRUMENT_NOTIFICATION_SUCCSES = "com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION_SUCCSES";
    public static final String ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW = "com.quaterex.investing.ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW";
    public static final String ACTION_UPDATE_INSTRUMENT_NOTIFICATION = "com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION";
    /**
     * Single value with no paired result constant in this class.
     */
    public static final String ACTION_INSTRUMENT_FORCE_PUSH = "com.quaterex.investing.ACTION_INSTRUMENT_FORCE_PUSH";

    //Verification
    public static final String ACTION_VERIFICATION_REQUEST = "com.quaterex.investing.ACTION_VERIFICATION_REQUEST";

    //CROSS RATED
    public static final String ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_FAIL = "com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_FAIL";
    /**
     * Currency requests come in three kinds, available list, all and specific, and each has one
     * CREATE request plus SUCCESS and FAIL results; a listener must match all three values of its
     * own kind.
     */
    public static final String ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_SUCCESS = "com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_SUCCESS";
    public static final String ACTION_CURRENCIES_REQUEST_FAIL = "com.quaterex.investing.ACTION_CURRENCIES_REQUEST_FAIL";
    public static final String ACTION_CURRENCIES_REQUEST_SUCCESS = "com.quaterex.investing.ACTION_CURRENCIES_REQUEST_SUCCESS";
    public static final String ACTION_SPECIFIC_CURRENCIES_REQUEST_FAIL = "com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_FAIL";
    public static final String ACTION_SPECIFIC_CURRENCIES_REQUEST_SUCCESS = "com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_SUCCESS";
    public static final String ACTION_CREATE_AVAILABLE_CURRENCIES_LIST_REQUEST = "com.quaterex.investing.ACTION_CREATE_AVAILABLE_CURRENCIES_LIST_REQUEST";
    public static final String ACTION_CREATE_CURRENCIES_REQUEST = "com.quaterex.investing.ACTION_CREATE_CURRENCIES_REQUEST";
    public static final String ACTION_CREATE_SPECIFIC_CURRENCIES_REQUEST = "com.quaterex.investing.ACTION_CREATE_SPECIFIC_CURRENCIES_REQUEST";

    //REFRESH_ENDPOINT
    public static final String ACTION_REFRESH_ENDPOINT = "com.quaterex.investing.ACTION_REFRESH_ENDPOINT";

    // Logs
    public static final String ACTION_SAVE_PREV_LOGS = "action_save_prev_logs";
    /**
     * The log values are short lowercase strings without the package prefix, so they share none of
     * the namespace of the other actions.
     */
    public static final String ACTION_GET_ANALYTICS_LOG = "get_analytics_log";
    public static final String ACTION_GET_DFP_LOG = "get_dfp_log";
    public static final String ACTION_CLOSE_LOGS_WINDOW = "close_logs_window";
    public static final String ACTION_SHOW_LOGS_WINDOW = "show_logs_window";

    //REALM
    public static final String ACTION_GET_REALM_ICOS = "com.quaterex.investing.ACTION_GET_REALM_ICOS";
    /**
     * Missing-quote work is signalled again when it finishes, through
     * ACTION_REALM_MISSING_QUOTES_FINISHED.
     */
    public static final String ACTION_REALM_MISSING_QUOTES = "com.quaterex.investing.ACTION_REALM_MISSING_QUOTES";
    public static final String ACTION_REALM_MISSING_QUOTES_FINISHED = "com.quaterex.investing.ACTION_REALM_MISSING_QUOTES_FINISHED";


    //Stock Screener
    public static final String ACTION_STOCK_SCREENER_GET_DEFAULT = "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_DEFAULT";
    /**
     * Stock screener requests, one per kind of data: defaults, histograms, top screens, saved
     * screens, search and saving a screen.
     */
    public static final String ACTION_STOCK_SCREENER_GET_HISTOGRAMS = "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS";
    public static final String ACTION_STOCK_SCREENER_GET_TOP_SCREENS = "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_TOP_SCREENS";
    public static final String ACTION_STOCK_SCREENER_GET_SAVED_SCREENS = "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SAVED_SCREENS";
    public static final String ACTION_STOCK_SCREENER_GET_SEARCH = "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH";
    public static final String ACTION_STOCK_SCREENER_SAVE_SCREEN = "com.quaterex.investing.ACTION_STOCK_SCREENER_SAVE_SCREEN";
}
