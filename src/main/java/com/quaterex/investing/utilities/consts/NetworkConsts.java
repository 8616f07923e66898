/*
 * Holds string keys, header names and path fragments for building network requests, as shared
 * constants so every caller uses one spelling. There is no state or behaviour: each field is a
 * public static final literal or a concatenation of literals, and only
 * OVERVIEW_TABLE_ORDER_VALUE_COMPACT is an int rather than a String.
 */
package com.quaterex.investing.utilities.consts;

/**
 * Every field is a compile-time constant, so javac copies the values into the classes that read
 * them, and a changed value reaches only code recompiled against this class.
 */
public class NetworkConsts {
    // Query Params
    public static final String SORT = "sort";
    /**
     * The values are the exact parameter spellings, mixed case included, so they must not be
     * normalised or reformatted.
     */
    public static final String TAB_NAME = "tabname";
    public static final String METHOD = "method";
    public static final String ACTION = "action";
    public static final String STRING = "string";
    public static final String DATA = "data";
    public static final String APF_ID = "apf_id";
    public static final String HIT = "hit";
    public static final String SRC = "src";
    public static final String ECAL_ADDITIONAL_COUNTRIES = "ecal_additional_countries";
    public static final String DEFINES_ONLY = "defines_only";
    public static final String AUTHOR_ID = "authorID";
    public static final String SET_PARTIAL = "set_partial";
    public static final String INCLUDE_PAIR_ATTR = "include_pair_attr";
    public static final String REG_SOURCE = "reg_source";

    // Calendar filters
    public static final String COUNTRY_ID = "countryID";
    /**
     * Same rule as the query keys: the field name need not match its value, so look up the value
     * string, not the name.
     */
    public static final String CATEGORY = "category";
    public static final String IMPORTANCES = "importance";


    // Screen Ids:
    public static final String SCREEN_ID = "screen_ID";

    // Header's constants:
    public static final String X_APP_VER = "x-app-ver";
    /**
     * Header names are lower case; HTTP treats header names case-insensitively, so casing here
     * does not affect matching.
     */
    public static final String X_OS = "x-os";
    public static final String X_TOKEN = "x-token";
    public static final String X_UDID = "x-udid";

    // endpoints:
    public static final String SENTIMENTS_API = "/sentiments_api.php";
    /**
     * Values starting with a slash are path fragments, unlike the bare key names elsewhere in this
     * class.
     */
    public static final String ANDROID_REGISTER_APP = "/android_register_app.php";

    // actions
    public static final String NOTIFICATIONS_ACTION = "notifications";
    /**
     * Despite the actions heading, these four values are slash-prefixed paths like the endpoints
     * above, while NOTIFICATIONS_ACTION is a bare word.
     */
    public static final String GET_PAIR_ATTR = "/get_pair_attr.php";
    public static final String GET_SCREEN = "/get_screen.php";
    public static final String GET_ARTICLE = "/get_article.php";
    public static final String HUAWEI_USERS_APP = "/HuaweiUsersApp.php";

    /**
     * Timestamp, skin and pair keys; PAIR_IDS, PAIR_ID and PAIRS_IDS are three distinct spellings
     * and are not interchangeable.
     */
    public static final String LAST_TIMESTAMP = "lasttimestamp";
    public static final String TNOW = "tnow";
    public static final String SKIN_ID = "skinID";
    public static final String PAIR_IDS = "pair_IDs";


    public static final String TO_CURRENCY = "toCurrency";

    public static final String FROM_CURRENCY = "fromCurrency";

    public static final String PRO_NEWS = "pro_news";

    public static final String CCODE = "ccode";
    public static final String OPEN_ID = "open_id";
    public static final String LANG_ID = "lang_ID";
    public static final String SALE_PLAN_ID = "sale_plan_id";
    public static final String URL = "url";

    public static final String PAGE = "page";
    public static final String PAIR_ID = "pair_ID";

    public static final String SECTION = "section";

    public static final String V2 = "v2";
    /**
     * Concatenation gives "/v2/user/delete-account/{userId}", so editing V2 changes this path too;
     * {userId} is a template placeholder left unfilled here.
     */
    public static final String DELETE_ACCOUNT_API = "/" + V2 + "/user/delete-account/{userId}";
    public static final String COMPONENTS_STRACTURE_TYPE = "structured";
    public static final String FLAG = "flag";
    public static final String PNE = "pne";
    public static final String ROW_ID = "row_id";
    public static final String EVENT_ID = "event_ID";
    public static final String CHART_PAIR_IDS = "chart_pair_IDs";
    public static final String EVENT_ATTR_IDS = "event_attr_IDs";
    public static final String PAIRS_IDS = "pairs_IDs";
    public static final String ALL = "ALL";
    public static final String ADDITIONAL_TIME_FRAMES = "additionalTimeframes";
    public static final String X_META_VER = "x-meta-ver";
    /**
     * The one-letter key "v" is separate from V2, which is a path segment rather than a parameter
     * name.
     */
    public static final String VERSION = "v";
    public static final String COUNTRY_IDS = "country_IDs";
    public static final String COUNTRIES = "countries";
    public static final String CCODE_TIME = "ccode_time";
    public static final String ALERTS_FEED_LAT_TIMESTAMP = "lastTimestemp";
    public static final String HUAWEI_SIGN = "sign";
    public static final String HUAWEI_SOURCE = "source";
    public static final String HUAWEI_LOCATION = "location";
    public static final String GET_USER_SENTIMENTS = "get_user_sentiments";
    public static final String SENTIMENT_CLOSE = "close";
    public static final String APF_SRC = "apf_src";
    public static final String OVERVIEW_TABLE_ORDER_KEY = "overview_table_order";
    /**
     * The only int in the class, named as the compact choice for the overview_table_order key
     * above; no other choice has a constant.
     */
    public static final int OVERVIEW_TABLE_ORDER_VALUE_COMPACT = 1;
    public static final String HISTORICAL_NEXT_TIMESTAMP = "historicalNextTimestamp";
    public static final String CLEAR_ALERTS_COUNTER = "clearFeedCounter";
    public static final String LANG_ISO = "lang_iso";
    public static final String TIME_UTC_OFFSET = "time_utc_offset";
    /**
     * Short generic keys; their values overlap no other constant here.
     */
    public static final String ID = "id";
    public static final String STR = "str";
    public static final String TS = "ts";


}
