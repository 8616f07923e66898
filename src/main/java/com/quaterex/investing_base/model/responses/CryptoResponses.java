/*
 * Parses a crypto screen response whose data is a list of screens. Each screen holds screen_data
 * with crypto rows, conversion rates, major currencies, a header summary, range filters and a
 * next_page value. Fields without @SerializedName bind to JSON keys of the same name. Numeric
 * values arrive as strings and are left for callers to parse.
 */
package com.quaterex.investing_base.model.responses;

import com.quaterex.investing_base.model.entities.Currency;
import com.quaterex.investing.data.responses.AllCurrenciesResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CryptoResponses extends BaseResponse<ArrayList<CryptoResponses.Data>> implements Serializable {

    public class Data {
        public ScreenData screen_data;
        public String screen_ID;
    }

    public class ScreenData {

        /**
         * convertionRates and majorCurrencies reuse types declared outside this class, so their
         * shape follows those classes.
         */
        public ArrayList<Currency> convertionRates;
        public ArrayList<CryptoItem> crypto_data;

        @SerializedName("crypto_header_info")
        public HeaderInfo header;
        public ArrayList<AllCurrenciesResponse.CurrenciesInfo> majorCurrencies;
        /**
         * An int, so it stays 0 when the key is absent.
         */
        public int next_page;
        public FilterRanges rangeFilters;

    }

    public class CryptoItem implements Serializable {
        public String flag_url;
        public String name;
        public String inst_price_usd;
        public String inst_price_btc;

        public String total_volume;
        public String volume_24h_usd;
        public String change_percent_1d;
        public String change_percent_1d_color;
        public String change_percent_7d;
        public String change_percent_7d_color;
        public String pair_id;
        public String country_id;
        public String cross_rates_name;

        public String inst_market_cap;
        public String id;
    }

    public class FilterRanges implements Serializable {
        public Filter total_volume;
        public Filter volume_24h;
        public Filter chg_24h;
        public Filter chg_7d;
        public Filter market_cap;
    }

    public class Filter implements Serializable {
        public String min;
        public String max;
        /**
         * Kept as strings in the order the JSON gives them.
         */
        public List<String> steps;
    }

    public class HeaderInfo implements Serializable {

        public String dominance;
        @SerializedName("market_cap")
        public String marketCap;
        @SerializedName("vol_24H")
        public String volume24;
    }


}
