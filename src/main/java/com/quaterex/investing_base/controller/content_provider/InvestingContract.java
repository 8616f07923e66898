/*
 * Holds, as constants, the names of two database files, a content provider authority, and one
 * nested class per table. Each nested class gives its table's name, its column names, and one or
 * more URI path segments. Every nested class pairs a TABLE with a URI_SUFFIX and a CONTENT_URI,
 * made by putting the suffix into CONTENT_BASE with Locale.US. Some classes add extra segments
 * such as URI_BY_ID or URI_BY_SCREEN as bare strings. There are no methods and no mutable state;
 * each Uri is built in a static initializer the first time its nested class is used, so no call
 * order is needed. Java field names often differ from the strings they hold, and several classes
 * share the same strings.
 */
package com.quaterex.investing_base.controller.content_provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

/**
 * The outer class has no fields of its own beyond the file names, the authority and the format
 * pattern, and it is never instantiated here. Every other value lives in a nested class and is
 * either a compile-time String constant or a Uri parsed once at class initialization.
 */
public class InvestingContract {

    // File names
    public static final String DB_NAME = "crypto.db";
    /**
     * Both names are bare file names with no directory part, and they differ only by the _temp
     * suffix. A caller must resolve where either file lives.
     */
    public static final String TEMP_DB_NAME = "crypto_temp.db";

    // Content provider authority
    public static final String AUTHORITY = "com.crypto.currency.provider";
    /**
     * CONTENT_BASE is a format pattern whose single %s receives a URI_SUFFIX. For example,
     * formatting it with "terms" gives the authority followed by "/terms". AUTHORITY is a
     * compile-time constant, so CONTENT_BASE is one too; changing AUTHORITY changes every
     * CONTENT_URI below. Locale.US keeps the formatted text independent of the device's default
     * locale.
     */
    public static final String CONTENT_BASE = "content://" + AUTHORITY + "/%s";

    /**
     * Final class defines the portfolio_quotes table
     */
    public static final class PortfolioQuotesDict {
        // Table
        public static final String TABLE = "portfolio_quotes";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * Parsed once when PortfolioQuotesDict is first initialized. Formatting CONTENT_BASE with
         * "portfolio_quotes" yields a path of exactly one segment, the table name, because
         * URI_SUFFIX is TABLE.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        /**
         * URI_SUFFIX_WIDGET is a separate path string, not turned into a Uri here. Its value
         * differs from URI_SUFFIX, so a path built from it is not the same as CONTENT_URI's path.
         */
        public static final String URI_SUFFIX_WIDGET = "portfolio_quotes_widget";

        //Columns
        public static final String ORDER = "quote_order";
        /**
         * PORTFOLIO_ID holds "portfolio_id", the same string as PositionsDict.PORTFOLIO_ID. The
         * ORDER column above holds "quote_order", the same string as UserQuotes.ORDER.
         */
        public static final String PORTFOLIO_ID = "portfolio_id";
        public static final String QUOTE_ID = "quote_id";
        /**
         * LAST_UPDATE holds "last_update_timestamp", the same column string as
         * PortfoliosDict.LAST_UPDATE.
         */
        public static final String LAST_UPDATE = "last_update_timestamp";
        /**
         * Three distinct values are used across this file for these last-updated keys: this one
         * (also used by NorriLorDict), UserQuotes' and PortfoliosDict's. Two classes
         * that share a value share one entry.
         */
        public static final String CONST_SCREEN_PREF_LAST_UPDATED = "CONST_PORTFOLIO_QUOTES_SCREEN_PREF_LAST_UPDATED";
    }

    /**
     * Final class defines the user_quotes table
     */
    public static final class UserQuotes implements BaseColumns {
        // Table
        public static final String TABLE = "user_quotes";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * "screen" is also the value of URI_BY_SCREEN in EarningCalendarDict, CalendarDict,
         * SpecificCalendarDict and QuoteDict. It is a bare segment, not a full Uri, so it carries
         * no table name of its own.
         */
        public static final String URI_BY_SCREEN = "screen";
        /**
         * UserQuotes implements BaseColumns, so besides ORDER it inherits _ID ("_id") and _COUNT
         * ("_count") for use as column names.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        //Columns
        public static final String ORDER = "quote_order";
        /**
         * Unlike the other two last-updated keys, this value is spelled exactly like its own
         * constant name, with no PORTFOLIO part.
         */
        public static final String CONST_SCREEN_PREF_LAST_UPDATED = "CONST_SCREEN_PREF_LAST_UPDATED";
    }

    /**
     * Final class defines the screen_metadata table
     */
    public static final class ScreenMetadataDict implements BaseColumns {
        // Table
        public static final String TABLE = "screen_metadata";

        //URI
        public static final String URI_SUFFIX = "screen_metadata";
        /**
         * URI_SUFFIX is written as its own literal rather than as a reference to TABLE. The two
         * strings are equal today, but editing one leaves the other unchanged.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ORDER = "entity_order";
        /**
         * The Java names and the stored strings differ here: TYPE holds "app_mmt_ID" and TITLE
         * holds "display_text". Look columns up by the strings. BreakingItemDict.DISPLAY_TEXT
         * holds the same "display_text" string.
         */
        public static final String TYPE = "app_mmt_ID";
        public static final String TITLE = "display_text";
        public static final String SML_LINK = "sml_link";
        /**
         * IS_DEFAULT holds "screen_is_default". ORDER above holds "entity_order", a different
         * string from the "quote_order" used by the two quote tables.
         */
        public static final String IS_DEFAULT = "screen_is_default";
    }

    /**
     * Final class defines the mmts table
     */
    public static final class MmtsDict {
        // Table
        public static final String TABLE = "mmts";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * MmtsDict, TermsDict and SettingsDict each expose only KEY "key" and VALUE "value" as
         * columns. None of the three implements BaseColumns, so none has an _ID constant.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String KEY = "key";
        public static final String VALUE = "value";

    }

    /**
     * Final class defines the terms table
     */
    public static final class TermsDict {
        // Table
        public static final String TABLE = "terms";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * TermsDict has the same key/value shape as MmtsDict; only TABLE and the formatted path
         * differ, both being "terms".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String KEY = "key";
        public static final String VALUE = "value";

    }

    /**
     * Final class defines the settings table
     */
    public static final class SettingsDict {
        // Table
        public static final String TABLE = "settings";

        //URI
        public static final String URI_SUFFIX = "settings";
        /**
         * As in ScreenMetadataDict, URI_SUFFIX here is a literal equal to TABLE rather than a
         * reference to it, so the two can drift apart if only one is edited.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String KEY = "key";
        public static final String VALUE = "value";

    }

    /**
     * Final class defines the countries table
     */
    public static final class CountryDict {
        // Table
        public static final String TABLE = "countries";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * CountryDict does not implement BaseColumns, and its ID column is "ci", not "_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ID = "ci";
        public static final String NAME = "cname_trans";
        /**
         * The three column strings are short forms that match neither their Java names nor the
         * CountriesInfoDict names. NAME holds "cname_trans", which is not
         * CountriesInfoDict.CNAME_TRANSLATED's "country_name_translated".
         */
        public static final String SELECTED = "selec";

    }

    /**
     * Final class defines the languages table
     */
    public static final class LangaugeDict implements BaseColumns {
        // Table
        public static final String TABLE = "languages";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * LangaugeDict implements BaseColumns, so _ID ("_id") and _COUNT ("_count") are available
         * in addition to the four columns declared below.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ISO_CODE = "iso_639_lang_code";
        public static final String NAME = "lang_foreign";
        public static final String DIRECTION = "lang_dir";
        /**
         * ORDER_INDEX holds "lang_order_index". DIRECTION holds "lang_dir", and ISO_CODE holds
         * "iso_639_lang_code".
         */
        public static final String ORDER_INDEX = "lang_order_index";
    }

    /**
     * Final class defines the earnings_calender table
     */
    public static final class EarningCalendarDict implements BaseColumns {
        // Table
        public static final String TABLE = "earnings_calender";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final String URI_BY_SCREEN = "screen";
        /**
         * Like the other tables, the Uri path here is the bare table name "earnings_calender".
         * URI_BY_SCREEN is kept as a separate segment string.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String EVENT_PAIR_ID = "pair_ID";
        public static final String EVENT_SYMBOL = "symbol";
        public static final String EVENT_COMPANY = "company";
        public static final String EVENT_ACTUAL = "actual";
        public static final String EVENT_FORECAST = "forecast";
        public static final String EVENT_PREVIOUS = "previouse";
        /**
         * Go by the strings: EVENT_COUNTRY holds "flag", EVENT_FLAG holds "flag_mobile", and
         * EVENT_COUNTRY_ID below holds "countryID". These are three distinct columns.
         */
        public static final String EVENT_COUNTRY = "flag";
        public static final String ACT_COLOR = "color";
        public static final String EVENT_IMPORTANCE = "importance";
        public static final String EVENT_PERIOD_END = "period_end";
        /**
         * EVENT_TIMESTAMP holds "eventDate" in camel case. CalendarDict.EVENT_TIMESTAMP and
         * HistoryDict.EVENT_TIMESTEMP both hold "event_timestamp" instead.
         */
        public static final String EVENT_TIMESTAMP = "eventDate";
        public static final String EVENT_COUNTRY_ID = "countryID";
        public static final String EVENT_FLAG = "flag_mobile";
        public static final String EVENT_MARKET_PHASE = "market_phase";
        /**
         * MARKET_PHASE and MARKET_PHASE_ORDER are two separate columns. ACT_COLOR above holds
         * "color", unlike CalendarDict.ACT_COLOR's "event_actual_color".
         */
        public static final String EVENT_MARKET_PHASE_ORDER = "market_phase_order";
    }

    /**
     * Final class defines the calender_attr table
     */
    public static final class CalenderAttrDict {
        // Table
        public static final String TABLE = "calender_attr";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * CalenderAttrDict does not implement BaseColumns and declares its own _ID, so _ID here
         * means "event_attr_ID", not "_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String _ID = "event_attr_ID";
        /**
         * EVENT_NAME holds "event_name", the same string as SpecificCalendarDict.EVENT_NAME.
         * EVENT_COUNTRY_ID holds "event_country_ID", which ObvaLixDict.EVENT_COUNTRY_ID also uses.
         */
        public static final String EVENT_NAME = "event_name";
        public static final String EVENT_COUNTRY_ID = "event_country_ID";
        public static final String EVENT_CURRENCY = "event_currency";
        public static final String EVENT_FLAG = "event_flag";
        /**
         * EVENT_CHART holds "chart_link", the same string as SpecificCalendarDict.EVENT_CHART and
         * InstrumentDict.CHART_LINK.
         */
        public static final String EVENT_CHART = "chart_link";
        public static final String EVENT_MARK = "event_mark";
        public static final String EVENT_IMPORTANCE = "event_importance";
        /**
         * EVENT_CYCLE_SUFFIX holds "event_cycle_suffix", the same string as
         * ObvaLixDict.EVENT_CYCLE_SUFFIX. EVENT_IS_SPEECH and EVENT_HAS_NO_NUMBERS are separate
         * columns.
         */
        public static final String EVENT_CYCLE_SUFFIX = "event_cycle_suffix";
        public static final String EVENT_IS_SPEECH = "event_is_speech";
        public static final String EVENT_HAS_NO_NUMBERS = "event_has_no_numbers";
        /**
         * SOURCE holds "source_of_report", the same string as SpecificCalendarDict.SOURCE.
         * SpecificCalendarDict adds a separate SOURCE_URL column.
         */
        public static final String SOURCE = "source_of_report";
    }

    /**
     * Final class defines the calender table
     */
    public static final class CalendarDict implements BaseColumns {
        // Table
        public static final String TABLE = "calender";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final String URI_BY_SCREEN = "screen";
        /**
         * CalendarDict implements BaseColumns, so its _ID is "_id". The EVENT_ATTR_ID column below
         * holds "event_attr_ID", the same string as CalenderAttrDict._ID, so both tables have a
         * column of that name.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String EVENT_ATTR_ID = "event_attr_ID";
        public static final String DESCRIPTION = "event_description";
        public static final String EVENT_UPDATE_TIME = "event_update_time";
        public static final String EVENT_TIME = "event_time";
        /**
         * EVENT_TIMESTAMP holds "event_timestamp" while EVENT_TIME holds "event_time" and
         * EVENT_UPDATE_TIME holds "event_update_time". These are three separate columns.
         */
        public static final String EVENT_TIMESTAMP = "event_timestamp";
        public static final String EVENT_FORECAST = "event_forecast";
        public static final String EVENT_PREVIOUS = "event_previous";
        /**
         * EVENT_REVISED_FROM holds "event_revised_from" here, but HistoryDict.EVENT_REVISED_FROM
         * holds "revisedFrom". The same Java name maps to different columns in the two classes.
         */
        public static final String EVENT_REVISED_FROM = "event_revised_from";
        public static final String EVENT_REFERENCE = "event_ref";
        public static final String EVENT_ACTUAL = "event_actual";
        public static final String PERLIMINARY = "perliminary";
        public static final String SANDCLOCK = "sandclock";
        public static final String ACT_COLOR = "event_actual_color";
        /**
         * PREV_COLOR holds "event_revised_color", the same string as HistoryDict.REVISED_COLOR.
         * ACT_COLOR holds "event_actual_color", the same string as HistoryDict.ACTUAL_COLOR.
         */
        public static final String PREV_COLOR = "event_revised_color";
        public static final String TENTATIVE = "tentative";

    }

    /**
     * Final class defines the calender_evet table
     */
    public static final class SpecificCalendarDict {
        // Table
        public static final String TABLE = "calender_evet";

        //URI
        public static final String URI_SUFFIX = "spesific_" + CalendarDict.TABLE;
        /**
         * URI_SUFFIX is a compile-time constant built from CalendarDict.TABLE: "spesific_" +
         * "calender" gives "spesific_calender". That is a different string from TABLE
         * "calender_evet", so here the Uri path and the table name are not the same.
         */
        public static final String URI_BY_ID = "uri_by_id";
        public static final String URI_BY_SCREEN = "screen";
        /**
         * CONTENT_URI uses URI_SUFFIX, not TABLE, so its single path segment is
         * "spesific_calender". URI_BY_ID holds "uri_by_id", the same string as
         * HistoryDict.URI_BY_ID.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String _ID = "event_attr_ID";
        /**
         * SpecificCalendarDict does not implement BaseColumns, so its _ID, declared just above, is
         * "event_attr_ID", matching CalenderAttrDict._ID. HISTORY_EVENT_ID is a separate column.
         */
        public static final String HISTORY_EVENT_ID = "history_event_ID";
        public static final String EVENT_NAME = "event_name";
        public static final String EVENT_PATH = "event_path";
        public static final String EVENT_COUNTRY_NAME = "country";
        public static final String EVENT_CHART = "chart_link";
        public static final String DESCRIPTION = "event_description";
        /**
         * EVENT_CURRENCY holds "currency" here, whereas CalenderAttrDict.EVENT_CURRENCY holds
         * "event_currency". EVENT_IMPORTANCE likewise holds "importance" rather than
         * "event_importance".
         */
        public static final String EVENT_CURRENCY = "currency";
        public static final String EVENT_IMPORTANCE = "importance";
        public static final String EVENT_DATE = "event_date";
        public static final String EVENT_TIME = "event_time";
        public static final String SOURCE = "source_of_report";
        public static final String SOURCE_URL = "source_of_report_url";
        public static final String PERLIMINARY = "perliminary";
        /**
         * EVENT_NEWS_LIST and EVENT_ANALYSIS_LIST are single column names. What they hold is not
         * fixed by this file.
         */
        public static final String EVENT_NEWS_LIST = "event_news_list";
        public static final String EVENT_ANALYSIS_LIST = "event_analysis_list";
        public static final String FLAG_LINK = "flag_link";
    }

    /**
     * Final class defines the history table
     */
    public static final class HistoryDict implements BaseColumns {
        // Table
        public static final String TABLE = "history";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final String URI_BY_ID = "uri_by_id";
        /**
         * HistoryDict implements BaseColumns, so _ID is "_id". URI_BY_ID is a bare segment string;
         * only CONTENT_URI is parsed into a Uri.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String CALENDAR_ATTR_ID = "calendar_attr_id";
        /**
         * EVENT_TIMESTEMP holds "event_timestamp", the same string as
         * CalendarDict.EVENT_TIMESTAMP. CALENDAR_ATTR_ID, above, holds "calendar_attr_id", which
         * does not match CalenderAttrDict._ID's "event_attr_ID".
         */
        public static final String EVENT_TIMESTEMP = "event_timestamp";
        public static final String EVENT_RELEASE_DATE_TIME = "event_release_date_time";
        public static final String EVENT_REFERENCE_PERIOD = "event_reference_period";
        public static final String EVENT_ACTUAL = "event_actual";
        public static final String EVENT_FORECAST = "event_forecast";
        public static final String ACTUAL_COLOR = "event_actual_color";
        /**
         * HistoryDict keeps three separate color columns: ACTUAL_COLOR, FORECAST_COLOR and
         * REVISED_COLOR. EVENT_ARROW_DIRECTION holds "show_arrow_direction".
         */
        public static final String FORECAST_COLOR = "event_forecast_color";
        public static final String REVISED_COLOR = "event_revised_color";
        public static final String EVENT_ARROW_DIRECTION = "show_arrow_direction";
        public static final String PERLIMINARY = "perliminary";
        /**
         * EVENT_REVISED_FROM holds "revisedFrom" in camel case, while the neighbouring columns are
         * snake case. See the CalendarDict constant of the same Java name for its different
         * string.
         */
        public static final String EVENT_REVISED_FROM = "revisedFrom";
        public static final String EVENT_PREVIOUS = "event_previous";
    }

    /**
     * Final class defines the holiday table
     */
    public static final class HolidaysDict implements BaseColumns {
        // Table
        public static final String TABLE = "holiday";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * HolidaysDict implements BaseColumns, so _ID is "_id" alongside the holiday columns
         * below. Its Uri path is the table name "holiday".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String COUNTRY_NAME_TRANSLATED = "country_name_translated";
        public static final String LANG_ID = "lang_id";
        public static final String COUNTRY_ID = "country_id";
        /**
         * CNAME "cname" and COUNTRY_NAME_TRANSLATED "country_name_translated" hold the same
         * strings as CountriesInfoDict.CNAME and CNAME_TRANSLATED.
         */
        public static final String CNAME = "cname";
        public static final String HOLIDAY_NAME = "holiday_name";
        public static final String HOLIDAY_DESC = "holiday_desc";
        public static final String HOLIDAY_START = "holiday_start";
        /**
         * HOLIDAY_START and HOLIDAY_END are separate columns. HOLIDAY_EARLY_CLOSE and
         * EXCHANGE_CLOSED below are further separate columns.
         */
        public static final String HOLIDAY_END = "holiday_end";
        public static final String HOLIDAY_EARLY_CLOSE = "holiday_early_close";
        public static final String EXCHANGE_ID = "exchange_ID";
        public static final String EXCHANGE_NAME_LONG = "exchange_name_long";
        public static final String FLAG_NAME = "flag_name";
        /**
         * FLAG holds "flag" and FLAG_NAME holds "flag_name". EarningsAlertsDict.FLAG_NAME uses the
         * same "flag_name" string.
         */
        public static final String FLAG = "flag";
        public static final String EXCHANGE_CLOSED = "exchange_closed";

    }

    /**
     * Final class defines the technical_data table
     */
    public static final class TechnicalDict implements BaseColumns {
        // Table
        public static final String TABLE = "technical_data";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * TechnicalDict implements BaseColumns, so its rows can be addressed by the inherited _ID
         * "_id" besides the two columns below.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String PAIR_UPDATETIME = "pair_updatetime";
        /**
         * DATA is one column named "data". PAIR_UPDATETIME holds "pair_updatetime".
         */
        public static final String DATA = "data";

    }

    /**
     * Final class defines the breaking_item table
     */
    public static final class BreakingItemDict {
        // Table
        public static final String TABLE = "breaking_item";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * BreakingItemDict does not implement BaseColumns. ITEM_ID "item_ID" is its own identifier
         * column.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ITEM_ID = "item_ID";
        /**
         * TYPE holds "mmt_ID", a different string from ScreenMetadataDict.TYPE's "app_mmt_ID".
         */
        public static final String TYPE = "mmt_ID";
        public static final String DISPLAY_TIMESTAMP = "display_timestamp";
        public static final String DISPLAY_TEXT = "display_text";
        /**
         * WAS_WATCHED holds "was_watched". DISPLAY_TIMESTAMP holds "display_timestamp".
         */
        public static final String WAS_WATCHED = "was_watched";
    }

    /**
     * Final class defines the portfolio table
     */
    public static final class PortfoliosDict {
        // Table
        public static final String TABLE = "portfolios";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * CONTEXT_MENU_URI_SUFFIX is the compile-time constant "portfolios_context_menu". Neither
         * it nor PORTFOLIO_BY_IDS_WITH_QUOTES_URI_SUFFIX is turned into a Uri here; only
         * URI_SUFFIX is.
         */
        public static final String CONTEXT_MENU_URI_SUFFIX = TABLE + "_context_menu";
        public static final String PORTFOLIO_BY_IDS_WITH_QUOTES_URI_SUFFIX = "portfolios_by_ids_with_quotes";
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ID = "_id";
        /**
         * ID, just above, is the literal "_id", equal in value to BaseColumns._ID, although
         * PortfoliosDict does not implement BaseColumns. Name holds "name".
         */
        public static final String Name = "name";
        /**
         * Go by the value: SYMBOL holds the column name "num_of_instruments".
         */
        public static final String SYMBOL = "num_of_instruments";
        public static final String LAST_UPDATE = "last_update_timestamp";
        /**
         * TYPE holds upper-case "TYPE", while PositionsDict.TYPE holds lower-case "type".
         */
        public static final String TYPE = "TYPE";
        public static final String OPEN_PL = "open_pl";
        public static final String CURRENCY_SIGN = "currency_sign";
        public static final String DAILY_PL = "daily_pl";
        public static final String DAILY_PL_COLOR = "daily_pl_color";
        public static final String DAILY_PL_SHORT = "daily_pl_short";
        /**
         * MARKET_VALUE "market_value" and MARKET_VALUE_SHORT "market_value_short" hold the same
         * strings as PositionsDict.POSITION_MARKET_VALUE and POSITION_MARKET_VALUE_SHORT.
         */
        public static final String MARKET_VALUE = "market_value";
        public static final String MARKET_VALUE_SHORT = "market_value_short";
        public static final String DAILY_PL_PERCENTAGE = "daily_pl_percentage";
        public static final String OPEN_PL_SHORT = "open_pl_short";
        /**
         * WidgetSelectedItem and Order, below, use mixed-case Java names. Their values
         * "widget_selected_item" and "portfolio_order" are lower snake case like the rest.
         */
        public static final String WidgetSelectedItem = "widget_selected_item";
        public static final String IS_NEW_PORTFOLIO = "new_portfolio";
        public static final String Order = "portfolio_order";
        public static final String OPEN_PL_COLOR = "open_pl_color";
        public static final String OPEN_PL_PERCENTAGE = "open_pl_percentage";

        public static final String CONST_SCREEN_PREF_LAST_UPDATED = "CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED";
        /**
         * CONST_SCREEN_PORTFOLIO_ID is the only constant in the file that is an int rather than a
         * String or a Uri. Its value is used as given.
         */
        public static final int CONST_SCREEN_PORTFOLIO_ID = 655715;
    }

    /**
     * Final class defines the positions table
     */
    public static final class PositionsDict {
        // Table
        public static final String TABLE = "positions";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * PositionsDict does not implement BaseColumns but declares ID as the literal "_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ID = "_id";
        /**
         * ROW_ID "row_id" is a separate column from ID "_id". PORTFOLIO_ID holds "portfolio_id",
         * the same string as PortfolioQuotesDict.PORTFOLIO_ID.
         */
        public static final String ROW_ID = "row_id";
        public static final String PORTFOLIO_ID = "portfolio_id";
        public static final String NAME = "name";
        public static final String STOCK_SYMBOL = "stock_symbol";
        public static final String TYPE = "type";
        public static final String OPEN_PRICE = "open_price";
        public static final String OPEN_TIME = "open_time";
        public static final String POSITION_MARKET_VALUE = "market_value";
        public static final String POSITION_MARKET_VALUE_SHORT = "market_value_short";
        public static final String CLOSE_PRICE = "close_price";
        public static final String CLOSE_TIME = "close_time";
        public static final String NET_PL = "net_pl";
        public static final String NET_PL_COLOR = "net_pl_color";
        /**
         * NET_PL_COLOR and NET_PL_PERCENTAGE_COLOR are two separate color columns for the same
         * figure. NET_PL_CURRENCY is a further column.
         */
        public static final String NET_PL_PERCENTAGE_COLOR = "net_pl_percentage_color";
        public static final String NET_PL_SHORT = "net_pl_short";
        public static final String NET_PL_CURRENCY = "net_pl_currency";
        public static final String AMOUNT = "amount";
        public static final String AMOUNT_SHORT = "amount_short";
        public static final String NET_PL_PERCENTAGE = "net_pl_percentage";
        public static final String COST = "cost";
        public static final String COST_SHORT = "cost_short";
        /**
         * DAILY_PL, DAILY_PL_COLOR, DAILY_PL_SHORT and DAILY_PL_PERCENTAGE hold the same strings
         * as the PortfoliosDict constants of the same names.
         */
        public static final String DAILY_PL = "daily_pl";
        public static final String DAILY_PL_COLOR = "daily_pl_color";
        public static final String DAILY_PL_SHORT = "daily_pl_short";
        public static final String DAILY_PL_PERCENTAGE = "daily_pl_percentage";
        public static final String OPEN_PL_SHORT = "open_pl_short";
        public static final String LIST_POSITION = "list_position";
        public static final String LEVERAGE = "leverage";
        /**
         * POSITION_CURRENCY_SIGN holds "currency_sign", the same string as
         * PortfoliosDict.CURRENCY_SIGN. The OPEN_PL group below likewise matches PortfoliosDict.
         */
        public static final String POSITION_CURRENCY_SIGN = "currency_sign";
        public static final String OPEN_PL = "open_pl";
        public static final String OPEN_PL_COLOR = "open_pl_color";
        public static final String OPEN_PL_PERCENTAGE = "open_pl_percentage";
        /**
         * POINT_VALUE "point_value" shares its string with QuoteDict.POINT_VALUE, while
         * POINT_VALUE_RAW is a separate column.
         */
        public static final String POINT_VALUE = "point_value";
        public static final String POINT_VALUE_RAW = "point_value_raw";
        public static final String NUMBER_OF_POSITIONS = "number_of_positions";
        public static final String EXCHANGE_NAME = "exchange_name";
        /**
         * PAIR_ID holds "pair_id", the same string as EarningsAlertsDict.PAIR_ID. EXCHANGE_NAME
         * holds "exchange_name", matching InstrumentDict.EXCHANGE_NAME.
         */
        public static final String PAIR_ID = "pair_id";

    }

    /**
     * Final class defines the quotes table
     */
    public static final class QuoteDict implements BaseColumns {
        //Table
        public static final String TABLE = "quotes";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_BY_ID is "quote". URI_BY_INSTRUMENT is "instrument", the same string as
         * InstrumentDict.URI_BY_ID and ThirdPartNewsDict.URI_BY_INSTRUMENT. All are bare segments,
         * not parsed Uris.
         */
        public static final String URI_BY_ID = "quote";
        public static final String URI_BY_INSTRUMENT = "instrument";
        public static final String URI_BY_SCREEN = "screen";
        /**
         * QuoteDict implements BaseColumns, so _ID "_id" is available alongside the attribute
         * columns below.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Quote related attributes
        public static final String LAST_VALUE = "last";
        public static final String LAST_TIMESTAMP = "last_timestamp";
        public static final String FUTURE_LEADING_CONTRACT_EXP_SHORTDATE = "future_leading_contract_exp_shortdate";
        /**
         * EQ_MARKET_CAP holds "eq_market_cap", the same string as InstrumentDict.MARKET_CAP.
         */
        public static final String EQ_MARKET_CAP = "eq_market_cap";
        public static final String EQ_DIVIDEND = "eq_dividend";
        public static final String EQ_PE_RATIO = "eq_pe_ratio";
        public static final String EQ_BETA = "eq_beta";
        public static final String TURNOVER_VOLUME = "turnover_volume";
        public static final String CHANGE_VALUE = "change";
        public static final String CHANGE_PRECENT = "change_precent";
        public static final String ONE_YEAR_RETURN = "one_year_return";
        public static final String A52_WEEK_HIGH = "a52_week_high";
        public static final String A52_WEEK_LOW = "a52_week_low";
        /**
         * WEAK_RANGE holds "a52_week_range", the range column beside A52_WEEK_HIGH "a52_week_high"
         * and A52_WEEK_LOW "a52_week_low". DAY_RANGE below sits beside LOW and HIGH in the same
         * way.
         */
        public static final String WEAK_RANGE = "a52_week_range";
        public static final String LOW = "low";
        public static final String HIGH = "high";
        public static final String DAY_RANGE = "day_range";
        public static final String BID = "bid";
        public static final String ASK = "ask";
        /**
         * EPS and REVENUE hold "earnings_eps" and "earnings_revenue". These differ from
         * EarningScreenDict.EPS "eps" and REVENUE "revenue".
         */
        public static final String EPS = "earnings_eps";
        public static final String REVENUE = "earnings_revenue";
        public static final String AVG_VOLUME = "avg_volume";
        public static final String VOLUME = "volume";
        public static final String FORMATTED_VOLUME = "formatted_volume";
        public static final String OPEN = "open";
        public static final String MATURITY_DATE = "maturity_date";
        public static final String BOND_PRICE = "bond_price";
        public static final String BOND_COUPON = "bond_coupon";
        /**
         * DIVIDEND_YIELD holds "eq_dividend_yield", a separate column from EQ_DIVIDEND
         * "eq_dividend".
         */
        public static final String DIVIDEND_YIELD = "eq_dividend_yield";
        public static final String TOTAL_COMMENTS = "total_comments";
        public static final String EXCHANGE_IS_OPEN = "exchange_is_open";
        public static final String NEXT_EARNING = "instr_next_earning_date";
        public static final String POINT_VALUE = "point_value";
        /**
         * EXTENDED_LOCALIZED_LAST_STEP_ARROW holds "extended_localized_last_step_arrow".
         * LOCALIZED_LAST_STEP_DIRECTION, further down, holds "localized_last_step_arrow".
         */
        public static final String EXTENDED_LOCALIZED_LAST_STEP_ARROW = "extended_localized_last_step_arrow";
        public static final String LAST_TRADING_DAY = "last_trading_day";
        public static final String LAST_CLOSE_VALUE = "last_close_value";
        public static final String BOND_PRICE_RANGE = "bond_price_range";
        public static final String LAST_STEP_DIRECTION = "last_step_direction";
        /**
         * Go by the value: LOCALIZED_LAST_STEP_DIRECTION holds a string ending in "arrow".
         * LAST_STEP_DIRECTION above holds "last_step_direction".
         */
        public static final String LOCALIZED_LAST_STEP_DIRECTION = "localized_last_step_arrow";
        public static final String UNDERLYING = "underlying";
        public static final String RELATED_ARTICLE = "related_article";
        public static final String RELATED_ARTICLE_ENTITY = "related_article_entity";
        public static final String TECHNICAL_SUMMARY_COLOR = "technical_summary_color";
        public static final String TECHNICAL_SUMMARY_TEXT = "technical_summary_text";
        /**
         * TECHNICAL_SUMMARY_LIST holds "technical_summary", the stem of the _color and _text
         * columns just above it.
         */
        public static final String TECHNICAL_SUMMARY_LIST = "technical_summary";
        public static final String ASSET_TYPE = "asset_type";
        public static final String NUMBER_OF_COMPONENTS = "instr_instrument_components";

        // Additional quote related attributes
        public static final String EXTENDED_CHANGE = "extended_change";
        /**
         * The EXTENDED_ columns form their own group. EXTENDED_SHOWN_DATE_TIME holds
         * "extended_shown_datetime", and EXTENDED_SHOWN_TIMESTAMP holds "extended_shown_unixtime".
         */
        public static final String EXTENDED_CHANGE_PERCENT = "extended_change_percent";
        public static final String EXTENDED_CHANGE_COLOR = "extended_change_color";
        public static final String EXTENDED_SHOWN_DATE_TIME = "extended_shown_datetime";
        public static final String EXTENDED_SHOWN_TIMESTAMP = "extended_shown_unixtime";
        public static final String EXTENDED_PRICE = "extended_price";
        public static final String EXTENDED_HOURS_SHOW_DATA = "extended_hours_show_data";

        // Internal attributes
        public static final String GROUP = "_group_";
        /**
         * GROUP, just above, holds "_group_", a different string from InstrumentDict.GROUP's
         * "commodity_group". MONTH holds "month", the same string as InstrumentDict.MONTH.
         */
        public static final String BASE_SYMBOL = "base_symbol";
        public static final String MONTH = "month";
        /**
         * CHANGE_COLOR holds "pair_change_color", while the change value and percent above hold
         * "change" and "change_precent".
         */
        public static final String CHANGE_COLOR = "pair_change_color";
    }

    /**
     * Final class defines the instruments table
     */
    public static final class InstrumentDict implements BaseColumns {
        // Table
        public static final String TABLE = "instruments";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_BY_SIBLINGS is a compile-time constant built from URI_BY_ID: "instrument" +
         * "_siblings" gives "instrument_siblings". Changing URI_BY_ID changes both.
         */
        public static final String URI_BY_ID = "instrument";
        public static final String URI_BY_SIBLINGS = URI_BY_ID + "_siblings";
        /**
         * InstrumentDict implements BaseColumns, so _ID "_id" is available besides the columns
         * below.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        //Columns
        public static final String CHART_LINK = "chart_link";
        public static final String CHART_TFS = "chart_tfs";
        public static final String POINT_VALUE_NUM = "point_value_num";
        public static final String POINT_VALUE_SIGN = "point_value_sign";

        /**
         * DFP_SECTION and DFP_SECTIONINSTRUMENT hold mixed-case strings, "dfp_Section" and
         * "dfp_SectionInstrument".
         */
        public static final String DFP_SECTION = "dfp_Section";
        public static final String DFP_SECTIONINSTRUMENT = "dfp_SectionInstrument";

        public static final String INSTRUMENT_SCREENS = "instrument_screens";
        /**
         * GROUP holds "commodity_group" and GROUP_BOND holds "bond_group". These are two separate
         * columns.
         */
        public static final String GROUP = "commodity_group";
        public static final String GROUP_BOND = "bond_group";

        public static final String INSTRUMENT_TITLE_MAIN_TEXT = "pair_innerpage_header_text";
        public static final String INSTRUMENT_TITLE_SUB_TEXT = "pair_innerpage_header_subtext";
        /**
         * IS_SIBLINGS_AVAILABLE holds "pair_innerpage_header_subtext_is_dropdown", not a name
         * containing "siblings".
         */
        public static final String IS_SIBLINGS_AVAILABLE = "pair_innerpage_header_subtext_is_dropdown";
        public static final String INSTRUMENT_INFO_TEXT = "pair_innerpage_quote_subtext";
        public static final String INSTRUMENT_SERACH_TEXT = "search_main_text";
        public static final String INSTRUMENT_SERACH_SUBTEXT = "search_main_subtext";
        public static final String INSTRUMENT_SERACH_LONGTEXT = "search_main_longtext";
        public static final String QUOTE_ROW_MAIN_TEXT = "pair_table_row_main_text";
        public static final String QUOTE_ROW_SUB_TEXT = "pair_table_row_main_subtext";
        public static final String IS_INDEX_INSTRUMENT = "is_index";
        public static final String UNDERLYING_PAIR_TEXT = "underlying_pair_text";
        public static final String UNDERLYING_PAIR_ID = "underlying_pair_ID";
        public static final String QUOTE_IS_CFD = "is_cfd";
        public static final String EARNINGS_ALERT = "earning_alert";
        public static final String PAIR_TYPE = "pair_type";
        public static final String PAIR_SESSION_TYPE = "pair_session_type";
        public static final String CURRENCY_SYM = "currency_sym";
        public static final String PAIR_LORLENIA_NAME = "pair_lorlenia_name";
        public static final String EXCHANGE_ID = "exchange_id";
        /**
         * MARKET_CAP holds "eq_market_cap", the same string as QuoteDict.EQ_MARKET_CAP.
         */
        public static final String MARKET_CAP = "eq_market_cap";
        public static final String EXCHANGE_NAME = "exchange_name";
        public static final String CURRENCY_IN = "currency_in";
        public static final String EXCHANGE_FLAG = "exchange_falg";
        public static final String EXCHANGE_FLAG_CI = "exchange_flag_ci";
        /**
         * INSTRUMENT_DECIMAL_PRECISION holds "decimal_precision". INSTRUMENT_CHART_TIMEFRAMES
         * below holds "chart_timeframes", separate from CHART_TFS "chart_tfs" above.
         */
        public static final String INSTRUMENT_DECIMAL_PRECISION = "decimal_precision";
        public static final String INSTRUMENT_CHART_TIMEFRAMES = "chart_timeframes";
        public static final String INSTRUMENT_CHART_DEFAULT_TIMEFRAME = "chart_default_timeframe";

        public static final String OPEN_EXCH_SOCKET = "is_open_exch_socket";
        public static final String PAIR_NAME = "pair_name";
        public static final String PAIR_SYMBOL = "pair_symbol";
        /**
         * MONTH holds "month", the same string as QuoteDict.MONTH. EXP_TIME holds "exp_t".
         */
        public static final String MONTH = "month";
        public static final String EXP_TIME = "exp_t";

        /**
         * The eleven PAIR_AI_ constants from here through PAIR_AI_COMPONENTS share the "pair_ai_"
         * prefix. PAIR_AI_CID holds "pair_ai_url_cid".
         */
        public static final String PAIR_AI_URI = "pair_ai_uri";
        public static final String PAIR_AI_CID = "pair_ai_url_cid";
        public static final String PAIR_AI_URL = "pair_ai_url";
        public static final String PAIR_AI_OVERVIEW = "pair_ai_overview";
        public static final String PAIR_AI_EARNING = "pair_ai_earning";
        public static final String PAIR_AI_TECHNICAL = "pair_ai_technical";
        public static final String PAIR_AI_ANALYSIS = "pair_ai_analysis";
        public static final String PAIR_AI_CHART = "pair_ai_chart";
        public static final String PAIR_AI_NEWS = "pair_ai_news";
        public static final String PAIR_AI_COMMENTS = "pair_ai_comments";
        public static final String PAIR_AI_COMPONENTS = "pair_ai_components";

        /**
         * RF_REPORTING_CURRENCY, INTERNAL_PAIR_TYPE_CODE and EXCLUDE_FROM_HOLDINGS hold strings
         * equal to their lower-cased Java names.
         */
        public static final String RF_REPORTING_CURRENCY = "rf_reporting_currency";
        public static final String INTERNAL_PAIR_TYPE_CODE = "internal_pair_type_code";
        public static final String EXCLUDE_FROM_HOLDINGS = "exclude_from_holdings";

    }

    /**
     * Final class defines the siblings table
     */
    public static final class SiblingsDict implements BaseColumns {
        //Table
        public static final String TABLE = "siblings";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * SiblingsDict implements BaseColumns, so _ID "_id" is available besides SIBLING_ID and
         * SIBLING_ORDER.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String SIBLING_ID = "sibling_id";
        public static final String SIBLING_ORDER = "sibling_order";
    }

    /**
     * Final class defines the news table
     */
    public static final class NewsDict implements BaseColumns {
        //Table
        public static final String TABLE = "news";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String HEADLINE = "article_title";
        /**
         * HEADLINE, just above, holds "article_title", the same string as
         * AnalysisDict.ARTICLE_TITLE. ThirdPartNewsDict.HEADLINE holds "headline" instead.
         */
        public static final String RELATED_IMAGE = "related_image";
        public static final String NEWS_PROVIDER_NAME = "news_provider_name";
        public static final String LAST_UPDATED = "last_updated";
        /**
         * LAST_UPDATED "last_updated" and LAST_UPDATED_UTS "last_updated_uts" are two separate
         * columns.
         */
        public static final String LAST_UPDATED_UTS = "last_updated_uts";
        public static final String COMMENTS_CNT = "comments_cnt";
        public static final String TYPE = "type";
        public static final String BODY = "body";
        public static final String NEWS_LINK = "news_link";
        public static final String FILENAME = "filename";
        public static final String THIRD_PARTY_URL = "third_party_url";
        public static final String POST_STATUS = "inner_post_status";
        /**
         * RELATED_IMAGE_BIG is a separate column from RELATED_IMAGE. Both strings recur in
         * ThirdPartNewsDict and ThirdPartAnalysisDict.
         */
        public static final String RELATED_IMAGE_BIG = "related_image_big";
    }

    /**
     * Final class defines the videos table
     */
    public static final class VideosDict implements BaseColumns {
        //Table
        public static final String TABLE = "videos";

        //URI
        public static final String URI_SUFFIX = "video";
        /**
         * Here URI_SUFFIX is "video" while TABLE is "videos", so CONTENT_URI's path does not equal
         * the table name.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String TITLE = "title";
        public static final String PROVIDER_NAME = "provider_name";
        public static final String VIDEO_TIME = "video_time";
        public static final String THUMBNAIL = "thumbnail";
        public static final String DESCRIPTION = "description";
        public static final String POSTER = "poster";
        public static final String FILENAME = "filename";
    }

    /**
     * Final class defines the analysis table
     */
    public static final class AnalysisDict implements BaseColumns {
        //Table
        public static final String TABLE = "analysis";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * AnalysisDict implements BaseColumns, so _ID "_id" is available besides the article
         * columns below.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ARTICLE_TIME = "article_time";
        /**
         * ARTICLE_AUTHOR_ID "article_author_ID" and ARTICLE_AUTHOR "article_author" are separate
         * columns.
         */
        public static final String ARTICLE_AUTHOR_ID = "article_author_ID";
        public static final String RELATED_IMAGE = "related_image";
        public static final String ARTICLE_TITLE = "article_title";
        public static final String ARTICLE_AUTHOR = "article_author";
        public static final String ARTICLE_DATA = "article_data";
        public static final String COMMENTS_CNT = "comments_cnt";
        public static final String ARTICLE_LINK = "article_link";
    }

    /**
     * Final class defines the brokers directory table
     */
    public static final class BrokersDirectoryDict implements BaseColumns {
        //Table
        public static final String TABLE = "brokers";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * BrokersDirectoryDict implements BaseColumns, so _ID "_id" is available. Its Uri path is
         * the table name "brokers".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String BROKER_COMPANY_NAME = "company_name";
        public static final String BROKER_DEFAULT_NAME = "default_name";
        public static final String AFF_URLS = "aff_urls";
        public static final String BROKERS_SPREAD_EUR_USD = "broker_spread_eur_usd";
        public static final String BROKERS_SPREAD_GBP_USD = "broker_spread_gbp_usd";
        public static final String BROKERS_SPREAD_USD_JPY = "broker_spread_usd_jpy";
        public static final String MINIMUM_DEMO_ACCOUNT = "trd_free_demo_account";
        public static final String SUPPORT_BINARY_OPTIONS = "user_supports_binary_options";
        public static final String PREMIUM = "premium";
        public static final String BROKER_COMPANY_PROFILE_MOBILE_LOGO = "company_profile_mobile_logo";
        public static final String BROKER_MINIMUM_DEPOSIT_VALUE = "minimumDeposit";
        public static final String SPONSORED = "sponsored";
        public static final String USER_SUPPORT_FOREX = "user_support_forex";
        /**
         * INSERT_ORDER holds "insert_order". BROKER_MINIMUM_DEPOSIT_VALUE above holds
         * "minimumDeposit" in camel case.
         */
        public static final String INSERT_ORDER = "insert_order";

        public static final String PLATFORMS = "usedPlatforms";
        public static final String LANGS = "langs";
        public static final String REGULATORS = "regulators";

        /**
         * SECTION holds "section". PLATFORMS, LANGS and REGULATORS above hold "usedPlatforms",
         * "langs" and "regulators".
         */
        public static final String SECTION = "section";

    }

    /**
     * Final class defines the brokers overview table
     */
    public static final class BrokersOverviewDict implements BaseColumns {
        //Table
        public static final String TABLE = "brokers_overview";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * Every column constant in BrokersOverviewDict, checked one by one, holds the same string
         * as its namesake in BrokersDirectoryDict. Only TABLE, URI_SUFFIX and CONTENT_URI differ.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String BROKER_COMPANY_NAME = "company_name";
        public static final String BROKER_DEFAULT_NAME = "default_name";
        public static final String AFF_URLS = "aff_urls";
        public static final String BROKERS_SPREAD_EUR_USD = "broker_spread_eur_usd";
        public static final String BROKERS_SPREAD_GBP_USD = "broker_spread_gbp_usd";
        public static final String BROKERS_SPREAD_USD_JPY = "broker_spread_usd_jpy";
        public static final String MINIMUM_DEMO_ACCOUNT = "trd_free_demo_account";
        public static final String SUPPORT_BINARY_OPTIONS = "user_supports_binary_options";
        public static final String PREMIUM = "premium";
        public static final String BROKER_COMPANY_PROFILE_MOBILE_LOGO = "company_profile_mobile_logo";
        public static final String BROKER_MINIMUM_DEPOSIT_VALUE = "minimumDeposit";
        public static final String SPONSORED = "sponsored";
        public static final String USER_SUPPORT_FOREX = "user_support_forex";
        public static final String INSERT_ORDER = "insert_order";

        public static final String PLATFORMS = "usedPlatforms";
        public static final String LANGS = "langs";
        public static final String REGULATORS = "regulators";

        public static final String SECTION = "section";

    }

    /**
     * Final class defines the brokers sections table
     */
    public static final class BrokersSections implements BaseColumns{
        //Table
        public static final String TABLE = "brokers_sections";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * BrokersSections.SECTION_NAME holds "default_name", the same string as
         * BROKER_DEFAULT_NAME in both broker classes.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String SECTION_NAME = "default_name";
        public static final String SECTION_ORDER = "section_order";

    }

    /**
     * Final class defines the author directory table
     */
    public static final class AuthorsDirectoryDict implements BaseColumns {
        //Table
        public static final String TABLE = "authors";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * AuthorsDirectoryDict implements BaseColumns, so _ID "_id" is available besides ROW_ID
         * "row_ID".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ROW_ID = "row_ID";
        /**
         * AUTHOR_ID "author_ID" and DOMAIN_ID "domain_ID" end in upper-case ID, as does ROW_ID
         * above.
         */
        public static final String AUTHOR_NAME = "author_name";
        public static final String AUTHOR_ID = "author_ID";
        public static final String DOMAIN_ID = "domain_ID";
        public static final String AUTHOR_IMG = "author_img";
        /**
         * ACTIVE holds "active", the same string as EconomicAlertsDirectoryDict.ACTIVE and
         * EarningsAlertsDict.ACTIVE.
         */
        public static final String ACTIVE = "active";

    }

    /**
     * Final class defines the economic alerts directory table
     */
    public static final class EconomicAlertsDirectoryDict implements BaseColumns {
        //Table
        public static final String TABLE = "economic_alerts";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_WITH_EVENTS is a compile-time constant: "economic_alerts" + "_with_events" gives
         * "economic_alerts_with_events".
         */
        public static final String URI_WITH_EVENTS = TABLE + "_with_events";
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        /**
         * CONTENT_URI_WITH_EVENTS is a second Uri on the same authority, parsed from
         * URI_WITH_EVENTS. It is not a sub-path of CONTENT_URI.
         */
        public static final Uri CONTENT_URI_WITH_EVENTS = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_WITH_EVENTS));

        // Columns
        public static final String ROW_ID = "row_ID";
        /**
         * EVENT_ID holds "event_ID", the same string as ObvaLixDict.EVENT_ID. ROW_ID above holds
         * "row_ID".
         */
        public static final String EVENT_ID = "event_ID";
        public static final String PREFERENCE = "preference";
        public static final String ACTIVE = "active";
        public static final String FREQUENCY = "frequency";
        /**
         * PRE_REMINDER_TIME holds "pre_reminder_time", whereas EarningsAlertsDict.PRE_REMINDER
         * holds "pre_reminder".
         */
        public static final String PRE_REMINDER_TIME = "pre_reminder_time";

    }

    /**
     * Final class defines the instrument alerts directory table
     */
    public static final class AlertDirectoryDict implements BaseColumns {

        //Table
        public static final String TABLE = "instrument_alerts";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_WITH_EVENTS is built the same way as in EconomicAlertsDirectoryDict, giving
         * "instrument_alerts_with_events".
         */
        public static final String URI_WITH_EVENTS = TABLE + "_with_events";
        /**
         * UPDATE_URI is the bare segment "alert_update". Despite its name it is a String, not a
         * Uri, and it does not include the table name.
         */
        public static final String UPDATE_URI = "alert_update";
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        /**
         * CONTENT_URI_WITH_EVENTS is a second Uri parsed from URI_WITH_EVENTS. It has one path
         * segment, not two.
         */
        public static final Uri CONTENT_URI_WITH_EVENTS = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_WITH_EVENTS));

        // Columns
        public static final String ALERT_TRIGGER = "alert_trigger";
        public static final String ALERT_THRESHOLD = "alert_threshold";
        public static final String ALERT_VALUE = "alert_value";
        public static final String ALERT_FREQUENCY = "alert_frequency";
        /**
         * ALERT_PAIRID holds "alert_pairID". Every column string in this class begins with
         * "alert_".
         */
        public static final String ALERT_PAIRID = "alert_pairID";
        public static final String ALERT_ORDER = "alert_order";
        public static final String ALERT_ROW_ID = "alert_row_id";
        public static final String ALERT_ACTIVE = "alert_active";
        /**
         * ALERT_ACTIVE "alert_active" and ALERT_BACKEND_ACTIVE "alert_backend_active" are two
         * separate flags' columns.
         */
        public static final String ALERT_BACKEND_ACTIVE = "alert_backend_active";
        public static final String ALERT_EMAIL = "alert_email";

    }

    /**
     * Final class defines the webinars directory table
     */
    public static final class WebinarDirectoryDict implements BaseColumns {
        //Table
        public static final String TABLE = "webinars";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_BY_ID is the bare segment "id". This is a different string from the "uri_by_id" used
         * by HistoryDict and SpecificCalendarDict.
         */
        public static final String URI_BY_ID = "id";
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String WEBINAR_TYPE = "webinar_type";
        public static final String WEBINAR_TITLE = "webinar_title";
        public static final String WEBINAR_DESCRIPTION = "webinar_description";
        /**
         * WEBINAR_START_TIME holds "start_timestemp" and WEBINAR_END_TIME holds "end_timestemp".
         * WEBINAR_START_DATE and WEBINAR_END_DATE below are separate columns.
         */
        public static final String WEBINAR_START_TIME = "start_timestemp";
        public static final String WEBINAR_END_TIME = "end_timestemp";
        public static final String WEBINAR_COMPANY_NAME = "companyName";
        public static final String WEBINAR_COMPANY_HREF = "company_href";
        public static final String WEBINAR_HREF = "webinarHref";
        public static final String WEBINAR_EXPERT_HREF = "expertHref";
        public static final String WEBINAR_FULL_EXPERT_NAME = "fullExpertName";
        public static final String WEBINAR_EXPERT_IMAGE = "expertImage";
        public static final String WEBINAR_REGISTERED = "webinar_registration";
        public static final String WEBINAR_USERS_CNT = "users_cnt";
        /**
         * WEBINAR_URL holds "gotowebinar_url" and WEBINAR_PASS holds "gotowebinar_pass".
         */
        public static final String WEBINAR_URL = "gotowebinar_url";
        public static final String WEBINAR_PASS = "gotowebinar_pass";
        public static final String WEBINAR_ID = "webinar_ID";
        public static final String WEBINAR_START_DATE = "webinar_start_date";
        public static final String WEBINAR_END_DATE = "webinar_end_date";
        public static final String WEBINAR_MASTER_USER_ID = "master_user_ID";
        public static final String WEBINAR_EXPERT_USER_ID = "webinar_expert_user_ID";

    }

    /**
     * Final class defines the countries info table
     */
    public static final class CountriesInfoDict {
        // Table
        public static final String TABLE = "countries_info";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * CountriesInfoDict does not implement BaseColumns but declares ID as the literal "_id"
         * among its columns.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String CCODE = "cc";
        /**
         * CNAME "cname" and CNAME_TRANSLATED "country_name_translated" hold the same strings as
         * HolidaysDict.CNAME and COUNTRY_NAME_TRANSLATED. CCODE above holds "cc".
         */
        public static final String CNAME = "cname";
        public static final String CNAME_TRANSLATED = "country_name_translated";
        public static final String FLAG_IMAGE = "flag_image";
        public static final String ID = "_id";
        /**
         * CPHONE_CODE holds "country_international_phone_code".
         */
        public static final String CPHONE_CODE = "country_international_phone_code";

    }

    /**
     * Final class defines the instrument comments table
     */
    public static final class NorriLorDict {
        // Table
        public static final String TABLE = "comments";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * NorriLorDict's TABLE is "comments", and its Uri path is that same string.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String CONTENT_ID = "content_id";
        /**
         * COMMENT_TYPE "comment_type" and CONTENT_ID "content_id" are separate columns.
         * TOTAL_COMMENTS below holds "total_comments", the same string as
         * QuoteDict.TOTAL_COMMENTS.
         */
        public static final String COMMENT_TYPE = "comment_type";
        public static final String USER_NAME = "user_name";
        public static final String USER_ID = "user_id";
        public static final String COMMENT_DATE = "comment_date";
        public static final String COMMENT_TEXT = "comment_text";
        public static final String USER_IMAGE = "user_image";
        public static final String COMMENT_IMAGE = "comment_image";
        public static final String TOTAL_REPLIES = "total_replies";
        public static final String TOTAL_COMMENTS = "total_comments";
        public static final String CONST_SCREEN_PREF_LAST_UPDATED = "CONST_PORTFOLIO_QUOTES_SCREEN_PREF_LAST_UPDATED";
        /**
         * ID holds the literal "_id" even though the class does not implement BaseColumns.
         */
        public static final String ID = "_id";
    }

    /**
     * Final class defines the instrument replies table
     */
    public static final class InstrumentRepliesDict {
        // Table
        public static final String TABLE = "instrument_replies";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * InstrumentRepliesDict repeats NorriLorDict's user and comment columns with identical
         * strings. It has PARENT_COMMENT_ID in place of CONTENT_ID, COMMENT_TYPE and
         * TOTAL_COMMENTS.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String PARENT_COMMENT_ID = "parent_comment_id";
        public static final String USER_NAME = "user_name";
        public static final String USER_ID = "user_id";
        public static final String COMMENT_DATE = "comment_date";
        public static final String COMMENT_TEXT = "comment_text";
        public static final String USER_IMAGE = "user_image";
        public static final String COMMENT_IMAGE = "comment_image";
        public static final String TOTAL_REPLIES = "total_replies";
        public static final String ID = "_id";
    }

    /**
     * Final class defines the currencies table
     */
    public static final class CurrenciesDict implements BaseColumns {
        //Table
        public static final String TABLE = "currencies";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * CurrenciesDict implements BaseColumns, so _ID "_id" is available besides CURRENCY_ID
         * "currency_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String CURRENCY_ID = "currency_id";
        /**
         * MINOR_CURRENCY_LIST and MAJOR_CURRENCY_LIST are two separate columns.
         */
        public static final String MINOR_CURRENCY_LIST = "minor_currency_list";
        public static final String MAJOR_CURRENCY_LIST = "major_currency_list";

    }

    /**
     * Final class defines the third part news table
     */
    public static final class ThirdPartNewsDict implements BaseColumns {
        //Table
        public static final String TABLE = "third_part_news";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final String URI_BY_INSTRUMENT = "instrument";
        /**
         * URI_BY_INSTRUMENT is "instrument", the same bare segment as QuoteDict.URI_BY_INSTRUMENT
         * and InstrumentDict.URI_BY_ID.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String NEWS_ID = "news_id";
        public static final String COMMENTS_CNT = "comments_cnt";
        public static final String HEADLINE = "headline";
        public static final String THIRD_PARTY_URL = "third_party_url";
        public static final String NEWS_LINK = "news_link";
        public static final String RELATED_IMAGE = "related_image";
        public static final String RELATED_IMAGE_BIG = "related_image_big";
        public static final String NEWS_PROVIDER_NAME = "news_provider_name";
        public static final String TYPE = "type";
        public static final String LAST_UPDATED_UTS = "last_updated_uts";
        /**
         * ITEM_ORDER holds "item_order", the same string as SavedItemsDict.ORDER. It is the one
         * column ThirdPartNewsDict has that ThirdPartAnalysisDict lacks.
         */
        public static final String ITEM_ORDER = "item_order";
    }

    /**
     * Final class defines the third part analysis table
     */
    public static final class ThirdPartAnalysisDict implements BaseColumns {
        //Table
        public static final String TABLE = "third_part_analysis";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * ThirdPartAnalysisDict's ten column constants hold the same strings as the first ten of
         * ThirdPartNewsDict. Only the table and Uri path differ, and there is no ITEM_ORDER.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String NEWS_ID = "news_id";
        public static final String COMMENTS_CNT = "comments_cnt";
        public static final String HEADLINE = "headline";
        public static final String THIRD_PARTY_URL = "third_party_url";
        public static final String NEWS_LINK = "news_link";
        public static final String RELATED_IMAGE = "related_image";
        public static final String RELATED_IMAGE_BIG = "related_image_big";
        public static final String NEWS_PROVIDER_NAME = "news_provider_name";
        public static final String TYPE = "type";
        public static final String LAST_UPDATED_UTS = "last_updated_uts";
    }

    /**
     * Final class defines the interstitial table
     */
    public static final class InterstitialDict implements BaseColumns {
        //Table
        public static final String TABLE = "interstitial";

        //URI
        public static final String URI_SUFFIX = TABLE;
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String IMG = "img";
        /**
         * IMPRESSION_URL "impressionUrl" and CLICK_URL "clickUrl" are camel case, while the
         * remaining columns here are snake case.
         */
        public static final String IMPRESSION_URL = "impressionUrl";
        public static final String CLICK_URL = "clickUrl";
        public static final String SALES_MODEL = "sales_model";
        /**
         * DATE_TO holds "date_to". SALES_MODEL holds "sales_model".
         */
        public static final String DATE_TO = "date_to";
    }

    /**
     * Final class defines the alert feed table
     */
    public static final class AlertFeedDict implements BaseColumns {
        //Table
        public static final String TABLE = "alert_feed";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * URI_SUFFIX_DEFAULT is a compile-time constant: "alert_feed" + "_default" gives
         * "alert_feed_default".
         */
        public static final String URI_SUFFIX_DEFAULT = TABLE + "_default";
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        /**
         * CONTENT_URI_DEFAULT is a second Uri on the same authority, parsed from
         * URI_SUFFIX_DEFAULT. It is not a sub-path of CONTENT_URI.
         */
        public static final Uri CONTENT_URI_DEFAULT = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX_DEFAULT));

        // Columns
        public static final String ALERT_ID = _ID;
        /**
         * ALERT_ID, just above, is assigned the inherited BaseColumns._ID, so it holds "_id"
         * rather than a name of its own.
         */
        public static final String SCREEN_ID = "screen_id";
        public static final String ALERT_TYPE = "alert_type";
        public static final String ALERT_LANG_ID = "alert_lang_id";
        public static final String ALERT_TITLE = "alert_title";
        public static final String ALERT_TEXT = "alert_text";
        public static final String ALERT_TIMESTAMP = "alert_timestamp";
        /**
         * MMT holds "mmt", the same string as SavedItemsDict.MMT.
         */
        public static final String MMT = "mmt";

    }

    /**
     * Final class defines the saved items table
     */
    public static final class SavedItemsDict implements BaseColumns {
        //Table
        public static final String TABLE = "saved_items";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * SavedItemsDict implements BaseColumns, so _ID "_id" exists beside ITEM_ID "item_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_TYPE = "item_type";
        public static final String ITEM_TIMESTAMP = "item_timestamp";
        /**
         * ITEM_LANG_ID holds "item_lang_id", parallel to AlertFeedDict.ALERT_LANG_ID
         * "alert_lang_id".
         */
        public static final String ITEM_LANG_ID = "item_lang_id";
        public static final String ITEM_AUTHOR = "item_author";
        public static final String ITEM_TITLE = "item_title";
        public static final String ITEM_TEXT = "item_text";
        /**
         * CREATION_TIMESTAMP "creation_timestamp" is a separate column from ITEM_TIMESTAMP
         * "item_timestamp".
         */
        public static final String CREATION_TIMESTAMP = "creation_timestamp";
        public static final String MMT = "mmt";
        /**
         * ORDER holds "item_order", unlike the "quote_order" behind the ORDER constants of the
         * quote tables.
         */
        public static final String ORDER = "item_order";
    }

    /**
     * Final class defines the saved comments table
     */
    public static final class SavedCommentsDict implements BaseColumns {
        //Table
        public static final String TABLE = "saved_comments";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * SavedCommentsDict implements BaseColumns, so _ID "_id" exists beside COMMENT_ID
         * "comment_id".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String COMMENT_ID = "comment_id";
        public static final String USER_ID = "user_id";
        public static final String TITLE = "title";
        public static final String TEXT = "text";
        public static final String IMAGE = "image";
        public static final String TOTAL_REPLIES = "total_replies";
        public static final String DATE = "date";
        public static final String USER_IMAGE = "user_image";
        public static final String TYPE = "type";
        public static final String TARGET_ID = "target_id";
        public static final String USER_NAME = "user_name";
        /**
         * Each of the nine PARENT_ constants is the "parent_"-prefixed form of a column above. For
         * example, DATE "date" pairs with PARENT_DATE "parent_date", and COMMENT_ID "comment_id"
         * with PARENT_COMMENT_ID "parent_comment_id".
         */
        public static final String PARENT_COMMENT_ID = "parent_comment_id";
        public static final String PARENT_USER_ID = "parent_user_id";
        public static final String PARENT_TITLE = "parent_title";
        public static final String PARENT_TEXT = "parent_text";
        public static final String PARENT_IMAGE = "parent_image";
        public static final String PARENT_TOTAL_REPLIES = "parent_total_replies";
        public static final String PARENT_DATE = "parent_date";
        public static final String PARENT_USER_IMAGE = "parent_user_image";
        public static final String PARENT_USER_NAME = "parent_user_name";
    }

    /**
     * Final class defines the economic search table
     */
    public static final class ObvaLixDict implements BaseColumns{
        //Table
        public static final String TABLE = "economic_search";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * ObvaLixDict's TABLE and Uri path are both "economic_search".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String EVENT_ID = "event_ID";
        public static final String EVENT_CURRENCY = "event_currency";
        public static final String EVENT_TRANSLATED = "event_translated";
        /**
         * EVENT_COUNTRY_ID "event_country_ID", EVENT_CURRENCY "event_currency" and
         * EVENT_CYCLE_SUFFIX hold the same strings as the CalenderAttrDict constants of those
         * names.
         */
        public static final String EVENT_COUNTRY_ID = "event_country_ID";
        public static final String EVENT_H1 = "event_h1";
        public static final String EVENT_CYCLE_SUFFIX = "event_cycle_suffix";
    }

    /**
     * Final class defines the earnings alerts table
     */
    public static final class EarningsAlertsDict implements BaseColumns {
        //Table
        public static final String TABLE = "earnings_alerts";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * EarningsAlertsDict implements BaseColumns, so _ID "_id" is available beside ROW_ID.
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String PAIR_ID = "pair_id";
        public static final String COMPANY_NAME = "company_name";
        public static final String FLAG_NAME = "flag_name";
        /**
         * ROW_ID holds lower-case "row_id", while AuthorsDirectoryDict and
         * EconomicAlertsDirectoryDict use "row_ID".
         */
        public static final String ROW_ID = "row_id";
        public static final String CURRENCY = "currency";
        public static final String COUNTRY_ID = "country_id";
        public static final String FLAG_URL = "flag_url";
        public static final String FREQUENCY = "frequency";
        public static final String ACTIVE = "active";
        /**
         * PRE_REMINDER holds "pre_reminder". FREQUENCY holds "frequency", the same string as
         * EconomicAlertsDirectoryDict.FREQUENCY.
         */
        public static final String PRE_REMINDER = "pre_reminder";
    }

    /**
     * Final class defines the earnings screen table
     */
    public static final class EarningScreenDict implements BaseColumns {
        //Table
        public static final String TABLE = "earnings_screen";

        //URI
        public static final String URI_SUFFIX = TABLE;
        /**
         * EarningScreenDict's TABLE and Uri path are both "earnings_screen".
         */
        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        // Columns
        public static final String PERIOD = "period";
        public static final String RELEASE_DATE_TS = "release_date_ts";
        /**
         * FORCAST_EPS holds "forcast_eps" and FORCAST_REVENUE holds "forcast_revenue". They sit
         * beside EPS "eps" and REVENUE "revenue", each with its own _color column below.
         */
        public static final String FORCAST_EPS = "forcast_eps";
        public static final String FORCAST_REVENUE = "forcast_revenue";
        public static final String EPS = "eps";
        public static final String REVENUE = "revenue";
        public static final String EPS_COLOR = "eps_color";
        public static final String REVENUE_COLOR = "revenue_color";
        public static final String CHART_URL = "chart_url";
        public static final String HAS_MORE_HISTORY = "has_more_history";
        /**
         * HAS_MORE_HISTORY "has_more_history" and IS_LAST_EARNING "is_last_earning" close the last
         * table in the file.
         */
        public static final String IS_LAST_EARNING = "is_last_earning";
    }
}
