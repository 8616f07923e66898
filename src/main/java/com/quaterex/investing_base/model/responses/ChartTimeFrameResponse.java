/*
 * Holds one chart series parsed from JSON: a candle list plus attr and events blocks, each bound
 * by @SerializedName. It meets ChartHighLowDataInterface by reading the candle list column by
 * column, with each override copying one field of every candle into a new list. As a result, the
 * open, high, low, close, date and volume lists share indexes with each other and with candles.
 * getSize() is the single length source for all of them, and each call builds a fresh list.
 */
package com.quaterex.investing_base.model.responses;

import com.quaterex.investing_base.model.ChartHighLowDataInterface;
import com.quaterex.investing_base.model.entities.IntervalNode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends the raw BaseResponse, so the inherited data field is typed Object here.
 */
public class ChartTimeFrameResponse extends BaseResponse implements ChartHighLowDataInterface {

    @Expose
    @SerializedName("_comment")
    private String comment;
    /**
     * Shared by every column getter below; replacing it through setCandles changes what all of
     * them return on their next call.
     */
    @Expose
    @SerializedName("candles")
    private List<IntervalNode> candles;
    @Expose
    @SerializedName("events")
    private Events events;
    @Expose
    @SerializedName("attr")
    private Attr attr;

    public Attr getAttr() {
        return attr;
    }

    public List<IntervalNode> getCandles() {
        return candles;
    }

    @Override
    public ArrayList<Number> getClose() {
        // Presized to the candle count; each close passes through Float.valueOf, so values come
        // back at float precision.
        ArrayList<Number> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            result.add(Float.valueOf(candles.get(i).close));
        }
        return result;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public ArrayList<Date> getDate() {
        ArrayList<Date> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            // The Date(long) constructor reads start_timestamp as milliseconds since the epoch.
            result.add(new Date(candles.get(i).start_timestamp));
        }
        return result;
    }

    public Events getEvents() {
        return events;
    }

    @Override
    public ArrayList<Number> getHigh() {
        ArrayList<Number> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            result.add(Float.valueOf(candles.get(i).max));
        }
        return result;
    }

    @Override
    public ArrayList<Number> getLow() {
        ArrayList<Number> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            result.add(Float.valueOf(candles.get(i).min));
        }
        return result;
    }

    @Override
    public ArrayList<Number> getOpen() {
        ArrayList<Number> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            result.add(Float.valueOf(candles.get(i).open));
        }
        return result;
    }

    @Override
    public int getSize() {
        // A null candle list counts as size 0, so every column getter returns an empty list
        // instead of throwing.
        return candles != null ? candles.size() : 0;
    }

    @Override
    public ArrayList<Long> getVolume() {
        // Volumes go through Long.valueOf and come back as whole numbers in a List<Long>, unlike
        // the Number lists used for prices.
        ArrayList<Long> result = new ArrayList<>(getSize());
        for (int i = 0; i < getSize(); i++) {
            result.add(Long.valueOf(candles.get(i).volume));
        }
        return result;
    }

    /**
     * Setters store the reference as given; the column getters read whatever list or block was set
     * last.
     */
    public void setAttr(Attr attr) {
        this.attr = attr;
    }

    public void setCandles(List<IntervalNode> candles) {
        this.candles = candles;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    /**
     * Series metadata; as a non-static inner class, each instance belongs to an enclosing
     * ChartTimeFrameResponse.
     */
    public class Attr {
        @Expose
        @SerializedName("symbol")
        private String symbol;
        @Expose
        @SerializedName("interval")
        private String interval;
        /**
         * Primitive fields keep their default of 0 when the key is absent from the JSON, so a zero
         * here may mean the value was missing.
         */
        @Expose
        @SerializedName("last_value")
        private double lastValue;
        @Expose
        @SerializedName("last_close_value")
        private double lastCloseValue;
        @Expose
        @SerializedName("pair_id")
        private int pairId;
        @Expose
        @SerializedName("exchange_id")
        private int exchangeId;
        @Expose
        @SerializedName("decimals")
        private int decimals;
        /**
         * Declared int, so a server_time above 2147483647 cannot be parsed into it.
         */
        @Expose
        @SerializedName("server_time")
        private int serverTime;
        @Expose
        @SerializedName("last_update_datetime")
        private String lastUpdateDatetime;

        public int getDecimals() {
            return decimals;
        }

        public int getExchangeId() {
            return exchangeId;
        }

        public String getInterval() {
            return interval;
        }

        public double getLastCloseValue() {
            return lastCloseValue;
        }

        public String getLastUpdateDatetime() {
            return lastUpdateDatetime;
        }

        public double getLastValue() {
            return lastValue;
        }

        public int getPairId() {
            return pairId;
        }

        public int getServerTime() {
            return serverTime;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setDecimals(int decimals) {
            this.decimals = decimals;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setLastCloseValue(double lastCloseValue) {
            this.lastCloseValue = lastCloseValue;
        }

        public void setLastUpdateDatetime(String lastUpdateDatetime) {
            this.lastUpdateDatetime = lastUpdateDatetime;
        }

        public void setLastValue(double lastValue) {
            this.lastValue = lastValue;
        }

        public void setPairId(int pairId) {
            this.pairId = pairId;
        }

        public void setServerTime(int serverTime) {
            this.serverTime = serverTime;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }

    /**
     * Both lists are typed List<Object>, so Gson fills them with its generic maps, lists, strings
     * and numbers rather than typed items, and callers must cast.
     */
    public class Events {
        @Expose
        @SerializedName("ec")
        private List<Object> ec;
        @Expose
        @SerializedName("news")
        private List<Object> news;

        public List<Object> getEc() {
            return ec;
        }

        public List<Object> getNews() {
            return news;
        }

        public void setEc(List<Object> ec) {
            this.ec = ec;
        }

        public void setNews(List<Object> news) {
            this.news = news;
        }
    }
}
