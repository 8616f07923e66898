package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DividendCalendarResponse extends BaseResponse<ArrayList<DividendCalendarResponse.Data>> implements Serializable {

    public class Data {
        public String screen_ID;
        public List<ScreenData> screen_data;

        /**
         * Flattens screen_data into one list. Each group adds a header event with pairId -1 and a
         * millisecond timestamp, followed by that group's events; a list that is not empty ends
         * with a footer event with pairId -3. A null screen_data, or a null data list in any group,
         * throws NullPointerException.
         */
        public LinkedList<DividendEvent> addHeadersAndFooter() {
            LinkedList<DividendEvent> newList = new LinkedList<>();
            DividendEvent event;
            for (int i = 0; i < screen_data.size(); i++) {
                event = new DividendEvent();
                event.pairId = -1;
                // headerDate is in seconds, so for example 60 becomes 60000 ms.
                event.timestamp = 1000L * screen_data.get(i).headerDate;
                newList.add(event);
                newList.addAll(screen_data.get(i).data);
            }
            event = new DividendEvent();
            event.pairId = -3;
            // An empty list gets no footer, so the empty state still shows.
            if (!newList.isEmpty()) {
                newList.add(event);
            }

            return newList;
        }
    }

    public class ScreenData {
        @SerializedName("header_date")
        public long headerDate;

        public List<DividendEvent> data;

    }

    /**
     * pairId also marks the row kind: -1 is a header row built in addHeadersAndFooter, not a real
     * pair.
     */
    public class DividendEvent {
        @SerializedName("pair_ID")
        public int pairId;

        public String company;
        @SerializedName("cash_amount")
        public String cashAmount;

        @SerializedName("dividend_type")
        public String type;

        @SerializedName("dividend_yield")
        public String yield;

        @SerializedName("dividend_yield_decorated")
        public String yieldDecorated;

        @SerializedName("cash_amount_decorated")
        public String cashAmountDecorated;

        @SerializedName("payment_date")
        public String paymentDate;

        @SerializedName("payment_date_timestamp")
        public long paymentDateTimestamp;

        @SerializedName("eff_date")
        public String effDate;

        public String companyName;

        @SerializedName("stock_symbol")
        public String stockSymbol;

        @SerializedName("country_id")
        public String countryId;

        public String countryName;

        @SerializedName("timestamp")
        public long timestamp;

    }
}
