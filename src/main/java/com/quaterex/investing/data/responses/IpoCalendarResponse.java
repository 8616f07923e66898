/*
 * Holds an IPO calendar response and prepares its event list for display. After Gson fills
 * ScreenData.data, addHeaders converts each ipo_date from seconds to milliseconds and inserts a
 * header row with pairId -1 wherever the local calendar day changes. addFooterAd then appends a
 * footer row with pairId -3. Both methods change the list in place and return the same ScreenData,
 * so they can be chained.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class IpoCalendarResponse extends BaseResponse<ArrayList<IpoCalendarResponse.Data>> implements Serializable {

    public class Data {
        public String screen_ID;
        public ScreenData screen_data;
    }

    public class ScreenData {
        @SerializedName("ipoData")
        public List<IpoEvent> data;

        /**
         * Uses the default time zone and compares both day-of-year and year. For example, 1 March
         * of two different years counts as different days.
         */
        private boolean isDifferentDays(long timestamp1, long timestamp2) {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(new Date(timestamp1));
            cal2.setTime(new Date(timestamp2));
            boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
            boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
            return (!sameDay || !sameYear);
        }

        /**
         * An empty list is returned unchanged, with no footer row. A null data list throws
         * NullPointerException.
         */
        public ScreenData addFooterAd() {
            if (data.size() == 0) {
                return this;
            }
            IpoEvent item = new IpoEvent();
            item.pairId = -3;
            data.add(item);
            return this;
        }

        /**
         * Must run exactly once and before addFooterAd, because it multiplies each timestamp by
         * 1000 in place. A second call would scale the values again, and a footer added earlier,
         * with timestamp 0, would get a header of its own. The previous date starts at 0, so the
         * first event gets a header unless it falls on 1 January 1970 local time. Headers come
         * only from day changes between neighbours, so sorted events on days 1, 1, 2 give header,
         * A, B, header, C. Unsorted days 1, 2, 1 give three headers.
         */
        public ScreenData addHeaders() {
            LinkedList<IpoEvent> newList = new LinkedList<IpoEvent>();
            long previousDate = 0;
            for (IpoEvent event : data) {
                event.timestamp *= 1000L;
                if (isDifferentDays(previousDate, event.timestamp)) {
                    IpoEvent newEvent = new IpoEvent();
                    newEvent.pairId = -1;
                    newEvent.timestamp = event.timestamp;
                    newList.add(newEvent);
                    previousDate = event.timestamp;
                }

                newList.add(event);
            }
            data = newList;
            return this;
        }
    }

    public class IpoEvent {
        @SerializedName("ts1")
        public String ts1;
        @SerializedName("ipo_value")
        public String value;
        @SerializedName("ipo_price")
        public String price;
        @SerializedName("ipo_company_name")
        public String companyName;
        @SerializedName("company_symbol")
        public String companySymbol;
        @SerializedName("exchange_name")
        public String exchangeName;
        /**
         * The server sends seconds, and addHeaders turns this value into milliseconds.
         */
        @SerializedName("ipo_date")
        public long timestamp;
        @SerializedName("pair_ID")
        public long pairId;
        @SerializedName("ipo_date2")
        public String stracturedDate;
        @SerializedName("exchange_id")
        public String exchangeId;
        @SerializedName("last_price")
        public String lastPrice;
        @SerializedName("exchange_country_ID")
        public String countryId;


    }
}
