/*
 * Holds a currencies response whose data is a list of lists of groups. Each group has a name, an
 * order, the currencies in it and a screen_data wrapper around a LorleNiaResponse. Each currency
 * holds its own list of rate entries, one per other currency.
 */
package com.quaterex.investing.data.responses;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lorlenia.LorleNiaResponse;

/**
 * The data type nests two lists, so a reader must walk both levels to reach each group.
 */
public class AllCurrenciesResponse extends BaseResponse<List<List<AllCurrenciesResponse.CurrenciesList>>> implements Serializable {

    private static final long serialVersionUID = 5201535597770962323L;

    public class CurrenciesList {
        public String name;
        public int order;
        public List<CurrenciesInfo> data;
        public ScreenDataTNow screen_data;
    }

    public static class ScreenDataTNow {
        public LorleNiaResponse lorlenia;
    }

    public static class CurrenciesInfo {
        public String currency_ID;
        public String flag_image_32x32;
        public String flag_image_32x32_flat;
        public String country_id;
        public String major;
        public String currency_symbol;
        public String currency_short_name;
        public String fullname;
        public String countryId;
        public ArrayList<CurrenciesData> basicRates;
    }

    /**
     * One rate entry for the currency id it names, storing the basic rate, the reverse rate and a
     * digit count.
     */
    public static class CurrenciesData {
        public int currency_ID;
        public double basic;
        public double reverse;
        public int digits;

        public CurrenciesData(int currency_ID, double basic, double reverse, int digits) {
            this.currency_ID = currency_ID;
            this.basic = basic;
            this.reverse = reverse;
            this.digits = digits;
        }
    }

}
