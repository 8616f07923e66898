package com.quaterex.investing.data.responses;

import java.util.ArrayList;

/**
 * Reply of get_screen.php for an instrument's dividends screen: the quarterly payments, one page at
 * a time, and the dividend summary.
 */
public class DividendsResponse extends BaseResponse<ArrayList<DividendsResponse.Data>> {

    public static class Data {
        public String screen_ID;
        public ScreenData screen_data;
    }

    public static class ScreenData {
        public ArrayList<QuarterlyItem> quarterly;
        /** False on the last page: no further request continues after its last row. */
        public boolean hasMoreData;
        public FinancialInfo financial_info;
    }

    public static class FinancialInfo {
        public String last_div_yield;
        public String payout_ratio;
        public String annualized_payout;
        public String next_div_time;
        public String annualized_growth_5th_years;
    }

    /** One payment; ex_div_date and payment_date are Unix times in seconds. */
    public static class QuarterlyItem {
        public String ex_div_date;
        public String dividend;
        public String yield;
        public String type;
        public String payment_date;
    }
}
