/*
 * Parses an IPO calendar response and prepares its event list for display. addHeaders converts
 * each ipo_date to milliseconds and inserts a header item with pairId -1 before the first event of
 * each new calendar day. addFooterAd then appends an item with pairId -3 to a non-empty list. Both
 * return the same ScreenData, so the two calls can be chained.
 */
package com.quaterex.investing_base.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class IpoCalendarResponse extends BaseResponse<ArrayList<IpoCalendarResponse.Data>> implements Serializable {

    public class Data {
        public ScreenData screen_data;
        public String screen_ID;
    }

    public class ScreenData {
        @SerializedName("ipoData")
        public List<IpoEvent> data;

        /**
         * Compares both year and day of year, in the default time zone, because day of year alone
         * would match the same day in different years.
         */
        private boolean isDifferentDays(long previousTimestamp, long currentTimestamp) {
            Calendar previousCalendar = Calendar.getInstance();
            Calendar currentCalendar = Calendar.getInstance();
            previousCalendar.setTime(new Date(previousTimestamp));
            currentCalendar.setTime(new Date(currentTimestamp));

            return previousCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR) || previousCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR);

        }

         public ScreenData addHeaders() {
             List<IpoEvent> newData = new LinkedList<IpoEvent>();
             // Starts at 0, so the first event gets a header unless it falls on the same local
             // calendar day as timestamp 0.
             long lastTimestamp = 0;
             IpoEvent currentEvent;
             for (IpoEvent event : data ) {

                // Scales the stored value in place from seconds to milliseconds, so a second call
                // to addHeaders on the same data multiplies by 1000 again.
                event.timestamp = event.timestamp * 1000;
                // Example: events on days A, A, B become header A, event, event, header B, event.
                if (isDifferentDays(lastTimestamp, event.timestamp)) {
                   currentEvent = new IpoEvent();
                   // pair id -1 marks a day header item
                   currentEvent.pairId = -1L;
                   currentEvent.timestamp = event.timestamp;
                   newData.add(currentEvent);
                   lastTimestamp = currentEvent.timestamp;
                }
                newData.add(event);
            }
            data = newData;
            return this;
        }

        /**
         * Adds a footer ad ipo event to the end of the data list.<br>
         *
         * @return the modified ipo screen data object with the footer ad item
         */
        public ScreenData addFooterAd() {

            // Called before addHeaders, the footer's timestamp of 0 would earn it a header of its
            // own, so addHeaders must run first.
            if (data.size() == 0) {
                return this;
            }

            IpoEvent footerAdItem = new IpoEvent();

            // pair id -3 marks the footer ad item
            footerAdItem.pairId = -3L;

            data.add(footerAdItem);

            return this;
        }

    }

    public class IpoEvent {

        @SerializedName("exchange_country_ID")
        public String countryId;

        @SerializedName("exchange_name")
        public String exchangeName;

        @SerializedName("ipo_date")
        public long timestamp;

        @SerializedName("ipo_value")
        public String value;

        @SerializedName("ipo_price")
        public String price;

        @SerializedName("ipo_company_name")
        public String companyName;

        @SerializedName("company_symbol")
        public String companySymbol;

        @SerializedName("last_price")
        public String lastPrice;

        @SerializedName("pair_ID")
        public long pairId;

        @SerializedName("exchange_id")
        public String exchangeId;

        @SerializedName("ipo_date2")
        public String stracturedDate;

        @SerializedName("ts1")
        public String ts1;

    }
}
