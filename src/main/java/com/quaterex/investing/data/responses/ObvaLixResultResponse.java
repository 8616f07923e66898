/*
 * Holds an event search response whose payload is a list of events. Each event has country,
 * currency, cycle suffix, heading, id and translated-name strings, plus a flag for recent-search
 * entries.
 */
package com.quaterex.investing.data.responses;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class ObvaLixResultResponse extends BaseResponse<ObvaLixResultResponse.Data> implements Serializable {

    public class Data {
        public ArrayList<Event> ec_event;
    }

    public class Event {
        @Nullable
        public String event_country_ID;
        public String event_currency;
        public String event_cycle_suffix;
        public String event_h1;
        public String event_ID;
        public String event_translated;
        public boolean isFromRecentSearch;
    }
}
