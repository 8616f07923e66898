/*
 * Gathers in one place the string names used to reach the "crypto.db" data through a content
 * provider: the provider authority, the database file name and, for each table, a nested holder
 * class. Each holder gives its table name, one or more Uri path segments, a content Uri and its
 * column names. Each prebuilt content Uri comes from the same recipe: the path segment is put into
 * CONTENT_BASE and the result is parsed. Every value is a compile-time or class-load constant, so
 * the classes hold no mutable state and need no set-up or call order.
 */
package com.quaterex.investing.data.content_provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

/**
 * The crypto.db Database Contract holding all tables columns
 * This is essential for implementing content provider.
 */
public class InvestingContract {

    /**
     * Content provider authority.
     */
    public static final String AUTHORITY = "com.crypto.currency.provider";

    public static final String CONTENT_BASE = "content://" + AUTHORITY + "/%s";
    /**
     * Database file name, kept apart from the table names; renaming it points the data layer at a
     * different file instead of migrating the existing one.
     */
    public static final String DB_NAME = "crypto.db";

    /**
     * Holds names for the instruments table. Through BaseColumns it also inherits _ID ("_id") and
     * _COUNT, which callers can reference as InstrumentDict._ID.
     */
    public static final class InstrumentDict implements BaseColumns {

        /**
         * Table name and Uri path segment are separate constants even though both read
         * "instruments", so either can change without the other.
         */
        public static final String TABLE = "instruments";

        public static final String URI_SUFFIX = "instruments";

        /**
         * These by-id and siblings names are plain strings, not Uri objects; this class never
         * combines them with AUTHORITY.
         */
        public static final String URI_BY_ID = "instrument";

        public static final String URI_BY_SIBLINGS = "instrument_siblings";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        /**
         * From here on each constant's value is the literal column name, and that string is what
         * gets matched, not the Java name; editing a value changes which column is addressed.
         */
        public static final String PAIR_SYMBOL = "pair_symbol";
        public static final String PAIR_NAME = "pair_name";
        public static final String PAIR_NAME_BASE = "pair_name_base";
        public static final String UNDERLYING_PAIR_ID = "underlying_pair_ID";
        public static final String UNDERLYING_PAIR_TEXT = "underlying_pair_text";
        public static final String CHART_LINK = "chart_link";
        public static final String CHART_TFS = "chart_tfs";
        public static final String CURRENCY_IN = "currency_in";
        public static final String CURRENCY_SYM = "currency_sym";
        public static final String EXP_TIME = "exp_t";
        public static final String EXCHANGE_ID = "exchange_id";
        public static final String EXCHANGE_NAME = "exchange_name";
        public static final String EARNINGS_ALERT = "earning_alert";
        /**
         * Same string as QuoteDict.EQ_MARKET_CAP, so both constants name a column called
         * "eq_market_cap" in their own tables.
         */
        public static final String MARKET_CAP = "eq_market_cap";
        /**
         * Shares the string "month" with QuoteDict.MONTH.
         */
        public static final String MONTH = "month";
        public static final String GROUP = "commodity_group";
        /**
         * The string is used exactly as written and differs in spelling from EXCHANGE_FLAG_CI
         * below, so the two constants name distinct columns.
         */
        public static final String EXCHANGE_FLAG = "exchange_falg";
        public static final String EXCHANGE_FLAG_CI = "exchange_flag_ci";
        public static final String IS_INDEX_INSTRUMENT = "is_index";
        /**
         * The Java name and the column string differ widely; queries must use this constant rather
         * than a name guessed from the field.
         */
        public static final String IS_SIBLINGS_AVAILABLE = "pair_innerpage_header_subtext_is_dropdown";
        public static final String POINT_VALUE_NUM = "point_value_num";
        public static final String POINT_VALUE_SIGN = "point_value_sign";
        public static final String DFP_SECTION = "dfp_Section";
        public static final String DFP_SECTIONINSTRUMENT = "dfp_SectionInstrument";
        public static final String PAIR_TYPE = "pair_type";
        public static final String GROUP_BOND = "bond_group";
        public static final String INSTRUMENT_TITLE_MAIN_TEXT = "pair_innerpage_header_text";
        public static final String INSTRUMENT_TITLE_SUB_TEXT = "pair_innerpage_header_subtext";
        public static final String INSTRUMENT_INFO_TEXT = "pair_innerpage_quote_subtext";
        public static final String PAIR_LORLENIA_NAME = "pair_lorlenia_name";

        public static final String INSTRUMENT_SERACH_TEXT = "search_main_text";
        public static final String INSTRUMENT_SERACH_SUBTEXT = "search_main_subtext";
        public static final String INSTRUMENT_SERACH_LONGTEXT = "search_main_longtext";
        public static final String QUOTE_ROW_MAIN_TEXT = "pair_table_row_main_text";
        public static final String QUOTE_ROW_SUB_TEXT = "pair_table_row_main_subtext";
        public static final String PAIR_SESSION_TYPE = "pair_session_type";
        public static final String PAIR_AI_URI = "pair_ai_uri";
        public static final String PAIR_AI_URL = "pair_ai_url";
        public static final String PAIR_AI_CID = "pair_ai_url_cid";
        public static final String PAIR_AI_OVERVIEW = "pair_ai_overview";
        public static final String PAIR_AI_TECHNICAL = "pair_ai_technical";
        public static final String PAIR_AI_CHART = "pair_ai_chart";
        public static final String PAIR_AI_NEWS = "pair_ai_news";
        public static final String PAIR_AI_EARNING = "pair_ai_earning";
        public static final String PAIR_AI_COMMENTS = "pair_ai_comments";
        public static final String PAIR_AI_ANALYSIS = "pair_ai_analysis";
        public static final String PAIR_AI_COMPONENTS = "pair_ai_components";

        public static final String QUOTE_IS_CFD = "is_cfd";
        public static final String INSTRUMENT_SCREENS = "instrument_screens";
        public static final String INSTRUMENT_SCREENS_INVESTING_PRO = "instrument_screens_investing_pro";
        public static final String INTERNAL_PAIR_TYPE_CODE = "internal_pair_type_code";
        public static final String RF_REPORTING_CURRENCY = "rf_reporting_currency";
        public static final String EXCLUDE_FROM_HOLDINGS = "exclude_from_holdings";
        public static final String OPEN_EXCH_SOCKET = "is_open_exch_socket";
        public static final String INSTRUMENT_DECIMAL_PRECISION = "decimal_precision";
        public static final String INSTRUMENT_CHART_DEFAULT_TIMEFRAME = "chart_default_timeframe";
        public static final String INSTRUMENT_CHART_TIMEFRAMES = "chart_timeframes";

    }

    /**
     * Holds names for the quotes table, with BaseColumns adding _ID and _COUNT as for instruments.
     */
    public static final class QuoteDict implements BaseColumns {


        public static final String TABLE = "quotes";

        public static final String URI_SUFFIX = "quotes";

        public static final String URI_BY_ID = "quote";

        /**
         * Same string as InstrumentDict.URI_BY_ID ("instrument"), so the segment alone does not
         * tell the two apart; only the class it is read from does.
         */
        public static final String URI_BY_INSTRUMENT = "instrument";

        public static final String URI_BY_SCREEN = "screen";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        public static final String BOND_PRICE = "bond_price";
        public static final String BOND_COUPON = "bond_coupon";
        public static final String MATURITY_DATE = "maturity_date";
        public static final String BOND_PRICE_RANGE = "bond_price_range";
        public static final String UNDERLYING = "underlying";
        public static final String BASE_SYMBOL = "base_symbol";
        public static final String MONTH = "month";
        /**
         * The Java names here do not always match their strings (LAST_VALUE is "last",
         * CHANGE_VALUE is "change"); the string is the column.
         */
        public static final String LAST_VALUE = "last";
        public static final String LAST_TIMESTAMP = "last_timestamp";
        public static final String LAST_TRADING_DAY = "last_trading_day";
        public static final String LAST_STEP_DIRECTION = "last_step_direction";
        public static final String LOCALIZED_LAST_STEP_DIRECTION = "localized_last_step_arrow";
        public static final String CHANGE_PRECENT = "change_precent";
        public static final String CHANGE_VALUE = "change";
        public static final String BID = "bid";
        public static final String ASK = "ask";
        public static final String LOW = "low";
        public static final String HIGH = "high";
        public static final String OPEN = "open";
        public static final String LAST_CLOSE_VALUE = "last_close_value";
        public static final String RELATED_ARTICLE = "related_article";
        public static final String RELATED_ARTICLE_ENTITY = "related_article_entity";
        public static final String VOLUME = "volume";
        public static final String FORMATTED_VOLUME = "formatted_volume";
        public static final String AVG_VOLUME = "avg_volume";
        public static final String NUMBER_OF_COMPONENTS = "instr_instrument_components";
        public static final String ONE_YEAR_RETURN = "one_year_return";
        public static final String DAY_RANGE = "day_range";
        public static final String EPS = "earnings_eps";
        public static final String EQ_BETA = "eq_beta";
        public static final String REVENUE = "earnings_revenue";
        public static final String EQ_MARKET_CAP = "eq_market_cap";
        public static final String TOTAL_COMMENTS = "total_comments";
        public static final String NEXT_EARNING = "instr_next_earning_date";
        public static final String A52_WEEK_LOW = "a52_week_low";
        public static final String A52_WEEK_HIGH = "a52_week_high";
        public static final String WEAK_RANGE = "a52_week_range";
        public static final String EQ_DIVIDEND = "eq_dividend";
        public static final String EQ_PE_RATIO = "eq_pe_ratio";
        public static final String DIVIDEND_YIELD = "eq_dividend_yield";
        public static final String ASSET_TYPE = "asset_type";
        public static final String EXCHANGE_IS_OPEN = "exchange_is_open";
        public static final String CHANGE_COLOR = "pair_change_color";
        public static final String EXTENDED_LOCALIZED_LAST_STEP_ARROW = "extended_localized_last_step_arrow";
        public static final String EXTENDED_HOURS_SHOW_DATA = "extended_hours_show_data";
        public static final String EXTENDED_PRICE = "extended_price";
        public static final String EXTENDED_CHANGE = "extended_change";
        public static final String EXTENDED_CHANGE_COLOR = "extended_change_color";
        public static final String EXTENDED_CHANGE_PERCENT = "extended_change_percent";
        public static final String EXTENDED_SHOWN_DATE_TIME = "extended_shown_datetime";
        public static final String EXTENDED_SHOWN_TIMESTAMP = "extended_shown_unixtime";
        public static final String FUTURE_LEADING_CONTRACT_EXP_SHORTDATE = "future_leading_contract_exp_shortdate";
        public static final String POINT_VALUE = "point_value";
        /**
         * Same Java name as InstrumentDict.GROUP but a different column string ("_group_" versus
         * "commodity_group"), so the two are not interchangeable.
         */
        public static final String GROUP = "_group_";
        public static final String TURNOVER_VOLUME = "turnover_volume";

        public static final String TECHNICAL_SUMMARY_TEXT = "technical_summary_text";
        public static final String TECHNICAL_SUMMARY_LIST = "technical_summary";
        public static final String TECHNICAL_SUMMARY_COLOR = "technical_summary_color";

    }

    /**
     * Holds names for the authors table and its single content Uri.
     */
    public static final class AuthorsDirectoryDict implements BaseColumns {

        public static final String TABLE = "authors";

        public static final String URI_SUFFIX = "authors";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        /**
         * The string "row_ID" is a column of its own, separate from the inherited _ID whose value
         * is "_id".
         */
        public static final String ROW_ID = "row_ID";
        public static final String DOMAIN_ID = "domain_ID";
        public static final String AUTHOR_ID = "author_ID";
        public static final String AUTHOR_NAME = "author_name";
        public static final String AUTHOR_IMG = "author_img";
        /**
         * Same string "active" as EconomicAlertsDirectoryDict.ACTIVE.
         */
        public static final String ACTIVE = "active";

    }

    /**
     * Holds names for the economic_alerts table, which gets two content Uris, one per path
     * segment.
     */
    public static final class EconomicAlertsDirectoryDict implements BaseColumns {
        public static final String TABLE = "economic_alerts";

        public static final String URI_SUFFIX = "economic_alerts";
        public static final String URI_WITH_EVENTS = "economic_alerts_with_events";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        public static final Uri CONTENT_URI_WITH_EVENTS = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_WITH_EVENTS));

        /**
         * Same "row_ID" string as AuthorsDirectoryDict.ROW_ID.
         */
        public static final String ROW_ID = "row_ID";
        public static final String EVENT_ID = "event_ID";
        public static final String FREQUENCY = "frequency";
        public static final String PRE_REMINDER_TIME = "pre_reminder_time";
        public static final String PREFERENCE = "preference";
        public static final String ACTIVE = "active";

    }

    /**
     * Holds names for the instrument_alerts table; as with economic alerts it has a plain Uri and
     * a with-events Uri.
     */
    public static final class AlertDirectoryDict implements BaseColumns {
        public static final String TABLE = "instrument_alerts";

        public static final String URI_SUFFIX = "instrument_alerts";
        public static final String URI_WITH_EVENTS = "instrument_alerts_with_events";
        /**
         * Kept only as a path segment; unlike the two suffixes above it is never turned into a Uri
         * here.
         */
        public static final String UPDATE_URI = "alert_update";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));
        public static final Uri CONTENT_URI_WITH_EVENTS = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_WITH_EVENTS));

        /**
         * Every column string in this table starts with "alert_", including its row id, which is
         * distinct from the inherited _ID value "_id".
         */
        public static final String ALERT_ROW_ID = "alert_row_id";
        public static final String ALERT_PAIRID = "alert_pairID";
        public static final String ALERT_VALUE = "alert_value";
        public static final String ALERT_ORDER = "alert_order";
        public static final String ALERT_TRIGGER = "alert_trigger";
        public static final String ALERT_FREQUENCY = "alert_frequency";
        public static final String ALERT_ACTIVE = "alert_active";
        public static final String ALERT_BACKEND_ACTIVE = "alert_backend_active";
        public static final String ALERT_THRESHOLD = "alert_threshold";
        public static final String ALERT_EMAIL = "alert_email";

    }

    /**
     * Holds names for the siblings table: a sibling id and an order column beside the inherited
     * _ID.
     */
    public static final class SiblingsDict implements BaseColumns {

        public static final String TABLE = "siblings";

        public static final String URI_SUFFIX = "siblings";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        public static final String SIBLING_ID = "sibling_id";
        public static final String SIBLING_ORDER = "sibling_order";

    }
    
    /**
     * Unlike the other holders, this one does not implement BaseColumns, so it gets no inherited
     * _ID or _COUNT and declares its own _ID below.
     */
    public static final class CalenderAttrDict {
        public static final String TABLE = "calender_attr";

        public static final String URI_SUFFIX = "calender_attr";

        public static final Uri CONTENT_URI = Uri.parse(String.format(Locale.US, CONTENT_BASE, URI_SUFFIX));

        /**
         * Gives _ID the value "event_attr_ID" rather than "_id", so code written for the other
         * holders cannot assume _ID means "_id" here.
         */
        public static final String _ID = "event_attr_ID";
        public static final String EVENT_NAME = "event_name";
        public static final String EVENT_FLAG = "event_flag";
        public static final String EVENT_COUNTRY_ID = "event_country_ID";
        public static final String EVENT_CURRENCY = "event_currency";
        public static final String EVENT_IMPORTANCE = "event_importance";
        public static final String EVENT_MARK = "event_mark";
        public static final String EVENT_HAS_NO_NUMBERS = "event_has_no_numbers";
        public static final String EVENT_IS_SPEECH = "event_is_speech";
        /**
         * The Java name says chart, but the string is "chart_link", the same as
         * InstrumentDict.CHART_LINK.
         */
        public static final String EVENT_CHART = "chart_link";
        public static final String EVENT_CYCLE_SUFFIX = "event_cycle_suffix";
        public static final String SOURCE = "source_of_report";
    }
}
