/*
 * Holds one instrument's quote and profile data as read from a JSON payload through Gson, and
 * flattens it into ContentValues for a database row. Most values arrive as flat top-level fields,
 * while the header quote values may also arrive nested in info_header. migrateData builds
 * info_header from the flat fields when it is missing, and toContentValues calls it first so that
 * every header column and getTimeStamp can read info_header. Inner classes hold the earnings
 * notice, the sentiment values and the comments section of the same payload.
 */
package com.quaterex.investing.data.entities;

import api.response.CommentResponse;

import android.content.ContentValues;

import com.quaterex.investing.data.responses.CryptoExchange;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.instrument8.InstrumentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import instrument.holdings2.InstrumentHoldingsResponse;
import instrument.holdings2.ChartSeries;

public class Pairs_data extends BaseEntity implements Serializable {
    public long pair_ID;
    public String pair_name;
    public String exchange_symbol;
    public String low;
    public String high;
    public String volume;
    public String decimal_precision;
    public String exchange_country_ID;
    public String change_precent;
    /**
     * Raw timestamp from the payload; migrateData copies it into info_header, and getTimeStamp
     * reads that header copy rather than this field.
     */
    public long last_timestamp;
    public String group;
    public String last;
    /**
     * Has no SerializedName, so Gson reads the key totalComments; toContentValues writes it to the
     * column total_comments.
     */
    public int totalComments;
    public String exchange_name;
    public String day_range;
    public String a52_week_range;
    public String a52_week_low;
    public String a52_week_high;
    public String zmqIsOpen;
    public String pair_change_color;
    public String pair_table_row_main_subtext;
    public String pair_innerpage_header_subtext;
    public boolean pair_innerpage_header_subtext_is_dropdown;
    public String change;
    public String last_close_value;
    public String open;
    public String month;
    public String change_val;
    public String change_percent_val;
    public String currency_in;
    public String turnover_volume;
    public String last_step_direction;
    public String underlying;
    public String number_of_components;
    public String fund_category;
    public String fund_expenses;
    public String fund_morningstar_rating;
    public String fund_total_assets;
    public String fund_turnover;
    public String fund_min_investment;
    public String fund_dividend12MYield;
    public String maturity_date;
    public String future_leading_contract_exp_shortdate;
    public String point_value;
    public String bond_coupon;
    public String bond_price_range;
    public String bond_price;
    public String pair_innerpage_quote_subtext;
    public String eq_dividend;
    public String eq_eps;
    public String eq_beta;
    public String eq_pe_ratio;
    public String eq_dividend_yield;
    public String eq_revenue;
    public String eq_market_cap;
    public String asset_type;
    public boolean is_cfd;
    public boolean exchange_is_open;
    public String localized_last_step_arrow;
    public String base_symbol;
    public String formatted_volume;
    public String next_earnings_date;
    public String issuer;
    public String last_trading_day;
    public String one_year_return;
    public String ask;
    public String bid;
    public String extended_change;
    public String extended_change_color;
    public String extended_change_percent;
    public String extended_hours_show_data;
    public String extended_localized_last_step_arrow;
    public String extended_price;
    public String extended_shown_datetime;
    public String extended_shown_unixtime;
    public String technical_summary_color;
    public String technical_summary_text;
    public String earning_alert;

    /**
     * Multiplies the header's last_timestamp by DATE_MULTIPLIER. It reads info_header directly, so
     * it throws NullPointerException when info_header is null and migrateData has not yet run.
     */
    public long getTimeStamp(){
        return info_header.last_timestamp * DATE_MULTIPLIER;
    }

    public List<Long> siblings_dropdown_menu;

    public ArrayList<Contract> contracts;
    public ArrayList<TechnicalData.TechnicalSummary> technical_summary;
    public ArrayList<OverviewTableValue> overview_table;

    /**
     * Either arrives in the payload or is built by migrateData. toContentValues takes change,
     * last, the change color, the step arrow, the open state and all extended-hours columns from
     * here, not from the top-level fields of the same name.
     */
    public InstrumentOverviewInfo info_header;

    public String avg_volume;
    public ArrayList<RelatedArticle> related_article;
    public ArrayList<RelatedArticle> overview_news_new;
    public ArrayList<RelatedArticle> overview_analysis_new;

    public ArrayList<InstrumentHoldingsResponse.HoldingItem> holdingsInfo;

    public InstrumentCommentContainer comments;

    /**
     * Gson maps the JSON key pair_type_section here; the header class maps the same key to its own
     * field, and migrateData copies this value across when it builds a header.
     */
    @SerializedName("pair_type_section")
    public String firebaseAnalyticsSection;

    @SerializedName("next_earn_data")
    public EarningNotification earningNotification;

    @SerializedName("rtq_allowed_for_user")
    public boolean rtqAllowedForUser;

    @SerializedName("has_rtq")
    public boolean hasRtq;

    @SerializedName("additional_market_data")
    public ChartSeries premarketData;

    @SerializedName("pair_symbol")
    public String pairSymbol;

    @SerializedName("instrument_type")
    public InstrumentType instrumentType;

    @SerializedName("internal_pair_type_code")
    public String internalPairTypeCode;

    @SerializedName("related_index_exists")
    public boolean isIndexInstrument;

    public List<CryptoExchange> crypto_market_data;

    public SentimentsOverview sentiments;

    /**
     * Builds the header only when none arrived, so a header sent in the payload is never replaced.
     * The values are copied once, so later edits to the flat fields do not reach an existing
     * header, and repeated calls change nothing.
     */
    public void migrateData() {
        if (info_header == null) {
            info_header = new InstrumentOverviewInfo(this);
        }
    }

    @Override
    public ContentValues toContentValues() {

        // Must run before any info_header read below; without it, a payload lacking a header would
        // make the first header column throw.
        migrateData();

        ContentValues cv = new ContentValues();
        // Used only to encode technical_summary as a JSON text column.
        Gson gson = new Gson();

        cv.put("ask", ask);
        cv.put("bid", bid);
        cv.put("change_precent", info_header.change_precent);
        cv.put("change", info_header.change);
        // The boolean is stored as 1 for open and 0 for closed.
        cv.put("exchange_is_open", info_header.exchange_is_open ? 1 : 0);
        cv.put("last_step_direction", last_step_direction);
        cv.put("localized_last_step_arrow", info_header.localized_last_step_arrow);
        // Takes its value from getTimeStamp, so the column holds the scaled header timestamp and
        // not the raw last_timestamp field.
        cv.put("last_timestamp", getTimeStamp());
        cv.put("last", info_header.last);
        cv.put("turnover_volume", turnover_volume);
        cv.put("pair_change_color", info_header.pair_change_color);
        cv.put("technical_summary_text", technical_summary_text);
        cv.put("technical_summary_color", technical_summary_color);
        cv.put("last_close_value", last_close_value);
        cv.put("open", open);
        cv.put("bond_coupon", bond_coupon);

        cv.put("day_range", day_range);
        cv.put("a52_week_range", a52_week_range);
        cv.put("month", month);

        cv.put("bond_price_range", bond_price_range);
        cv.put("bond_price", bond_price);
        cv.put("avg_volume", avg_volume);
        cv.put("volume", volume);
        // Gson encodes the whole list as one string; a null list becomes the text null.
        cv.put("technical_summary", gson.toJson(technical_summary));
        // The pair ID becomes the row key column _id.
        cv.put("_id", pair_ID);

        cv.put("underlying", underlying);
        cv.put("last_trading_day", last_trading_day);
        cv.put("one_year_return", one_year_return);
        // Column names do not always match field names: group goes to _group_,
        // number_of_components to instr_instrument_components, eq_revenue to earnings_revenue,
        // eq_eps to earnings_eps and next_earnings_date to instr_next_earning_date.
        cv.put("_group_", group);
        cv.put("instr_instrument_components", number_of_components);

        cv.put("extended_hours_show_data", info_header.extended_hours_show_data);
        cv.put("extended_price", info_header.extended_price);
        cv.put("extended_change", info_header.extended_change);
        cv.put("extended_change_percent", info_header.extended_change_percent);
        cv.put("extended_shown_datetime", info_header.extended_shown_datetime);
        cv.put("extended_localized_last_step_arrow", info_header.extended_localized_last_step_arrow);
        cv.put("extended_change_color", info_header.extended_change_color);
        cv.put("extended_shown_unixtime", info_header.extended_shown_unixtime);

        cv.put("earnings_revenue", eq_revenue);
        cv.put("eq_beta", eq_beta);
        cv.put("eq_pe_ratio", eq_pe_ratio);
        cv.put("eq_dividend", eq_dividend);
        cv.put("eq_market_cap", eq_market_cap);

        cv.put("low", low);
        cv.put("high", high);
        cv.put("a52_week_low", a52_week_low);
        cv.put("a52_week_high", a52_week_high);

        cv.put("future_leading_contract_exp_shortdate", future_leading_contract_exp_shortdate);

        cv.put("total_comments", totalComments);
        cv.put("earnings_eps", eq_eps);
        cv.put("instr_next_earning_date", next_earnings_date);
        cv.put("maturity_date", maturity_date);

        cv.put("base_symbol", base_symbol);
        cv.put("asset_type", asset_type);
        cv.put("formatted_volume", formatted_volume);
        cv.put("eq_dividend_yield", eq_dividend_yield);
        cv.put("point_value", point_value);

        // Only the first related article is kept, as its article_ID and its mmt type; when the
        // list is null or empty, both columns get an empty string.
        if (related_article != null && !related_article.isEmpty()) {
            cv.put("related_article", related_article.get(0).article_ID);
            cv.put("related_article_entity", related_article.get(0).mmt);
        } else {
            cv.put("related_article", "");
            cv.put("related_article_entity", "");
        }

        return cv;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing Pairs_data.
     * Gson fills it from a nested header object, and the constructor fills it from the flat
     * fields.
     */
    public class InstrumentOverviewInfo implements Serializable {
        public String decimal_precision;
        public long pair_ID;
        public String change_precent;
        public long last_timestamp;
        public String last;
        public String change;
        public String localized_last_step_arrow;
        public String pair_change_color;
        public String extended_hours_show_data;
        public String extended_price;
        public String extended_change;
        public String extended_change_color;
        public String extended_change_percent;
        public String extended_shown_datetime;
        public String extended_shown_unixtime;
        public String extended_localized_last_step_arrow;
        public boolean pair_innerpage_header_subtext_is_dropdown;
        @SerializedName("pair_type_section")
        public String firebaseAnalyticsSection;
        public boolean exchange_is_open;

        /**
         * Copies values rather than linking them, and also carries pair_ID, decimal_precision and
         * the analytics section into the header.
         */
        public InstrumentOverviewInfo(Pairs_data pair_data) {
            extended_hours_show_data = pair_data.extended_hours_show_data;
            extended_price = pair_data.extended_price;
            extended_change = pair_data.extended_change;
            extended_change_color = pair_data.extended_change_color;
            extended_change_percent = pair_data.extended_change_percent;
            extended_shown_datetime = pair_data.extended_shown_datetime;
            extended_shown_unixtime = pair_data.extended_shown_unixtime;
            extended_localized_last_step_arrow = pair_data.extended_localized_last_step_arrow;
            change_precent = pair_data.change_precent;
            pair_change_color = pair_data.pair_change_color;
            change = pair_data.change;
            exchange_is_open = pair_data.exchange_is_open;
            last = pair_data.last;
            localized_last_step_arrow = pair_data.localized_last_step_arrow;
            last_timestamp = pair_data.last_timestamp;
            pair_innerpage_header_subtext_is_dropdown = pair_data.pair_innerpage_header_subtext_is_dropdown;
            decimal_precision = pair_data.decimal_precision;
            firebaseAnalyticsSection = pair_data.firebaseAnalyticsSection;
            pair_ID = pair_data.pair_ID;
        }
    }

    /**
     * Filled by Gson from the next_earn_data object, with several keys renamed, such as
     * next_earning_day_string into message. isAlertExist is held as text, not as a boolean.
     */
    public class EarningNotification implements Serializable {
        private String days;

        @SerializedName("ec_actual")
        private String actualEarnings;

        @SerializedName("is_us_stock")
        private String isUsStock;

        private boolean isUserSignedIn;

        @SerializedName("next_earning_day_string")
        public String message;

        @SerializedName("is_alert_exist")
        public String isAlertExist;
    }

    /**
     * Filled from the sentiments object as two integer values.
     */
    public class SentimentsOverview implements Serializable {
        public int bullish;
        public int bearish;
    }

    /**
     * Wraps the comments section as a list of comment responses plus a type string.
     */
    public class InstrumentCommentContainer implements Serializable {
        public ArrayList<CommentResponse> data;

        public String type;
    }
}
