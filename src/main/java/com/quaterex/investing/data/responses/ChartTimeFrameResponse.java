/*
 * Chart response holding a list of candles plus attributes and events. getDate, getOpen, getClose,
 * getHigh, getLow and getVolume each turn the candle list into one per-field list in candle order,
 * so index i in every list refers to the same candle. getSize is the shared bound: it returns 0
 * when candles is null, and every series accessor then returns an empty list instead of throwing.
 * Attr and Events are nested models for metadata and event lists, and every field carries both
 * @Expose and @SerializedName.
 */
package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.IntervalNode;
import com.quaterex.investing.data.enums.ChartHighLowDataInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class ChartTimeFrameResponse extends BaseResponse implements ChartHighLowDataInterface {

    /**
     * Source of every series accessor. It is null when unset, and getSize counts that as zero
     * candles.
     */
    @Expose
    @SerializedName("candles")
    private List<IntervalNode> candles;
    @Expose
    @SerializedName("events")
    private Events events;
    /**
     * Raw _comment value, exposed only through getComment; no series accessor reads it.
     */
    @Expose
    @SerializedName("_comment")
    private String comment;
    @Expose
    @SerializedName("attr")
    private Attr attr;

    public Attr getAttr() {
        return attr;
    }

    public void setAttr(Attr attr) {
        this.attr = attr;
    }

    public List<IntervalNode> getCandles() {
        return candles;
    }

    public void setCandles(List<IntervalNode> candles) {
        this.candles = candles;
    }

    public Events getEvents() {
        return events;
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Null-safe candle count, used as both the initial capacity and the loop bound in every series
     * accessor.
     */
    public int getSize() {

        return this.candles != null ? candles.size() : 0;
    }

    /**
     * new Date(long) reads start_timestamp as milliseconds since the epoch.
     */
    public ArrayList<Date> getDate() {
        ArrayList<Date> dateArrayList = new ArrayList<Date>(getSize());
        // getSize is called on every pass. When candles is null it returns 0, so candles.get is
        // never reached.
        for (int i = 0; i < getSize(); i++) {
            dateArrayList.add(new Date(candles.get(i).start_timestamp));
        }

        return dateArrayList;
    }

    public ArrayList<Number> getOpen() {
        ArrayList<Number> openArrayList = new ArrayList<Number>(getSize());
        for (int i = 0; i < getSize(); i++) {
            // Each value is boxed as a Float but returned in a list of Number, so consumers must
            // call floatValue or doubleValue themselves.
            openArrayList.add(Float.valueOf(candles.get(i).open));
        }

        return openArrayList;
    }

    public ArrayList<Number> getClose() {
        ArrayList<Number> closeArrayList = new ArrayList<Number>(getSize());
        for (int i = 0; i < getSize(); i++) {
            closeArrayList.add(Float.valueOf(candles.get(i).close));
        }

        return closeArrayList;
    }

    /**
     * Highs are read from each candle's max field and lows (below) from its min field.
     */
    public ArrayList<Number> getHigh() {
        ArrayList<Number> highArrayList = new ArrayList<Number>(getSize());
        for (int i = 0; i < getSize(); i++) {
            highArrayList.add(Float.valueOf(candles.get(i).max));
        }

        return highArrayList;
    }

    public ArrayList<Number> getLow() {
        ArrayList<Number> lowArrayList = new ArrayList<Number>(getSize());
        for (int i = 0; i < getSize(); i++) {
            lowArrayList.add(Float.valueOf(candles.get(i).min));
        }

        return lowArrayList;
    }

    /**
     * Unlike the price series, volume comes back as a list typed Float rather than Number.
     */
    public ArrayList<Float> getVolume() {
        ArrayList<Float> volumeArrayList = new ArrayList<Float>(getSize());
        for (int i = 0; i < getSize(); i++) {
            volumeArrayList.add(Float.valueOf(candles.get(i).volume));
        }

        return volumeArrayList;
    }

    /**
     * Per-chart metadata. The ints and doubles default to 0 rather than null when no value is set,
     * so 0 and "absent" cannot be told apart.
     */
    @SuppressWarnings("unused")
    public class Attr {

        @Expose
        @SerializedName("server_time")
        private int serverTime;
        @Expose
        @SerializedName("pair_id")
        private int pairId;
        @Expose
        @SerializedName("symbol")
        private String symbol;
        @Expose
        @SerializedName("interval")
        private String interval;
        @Expose
        @SerializedName("exchange_id")
        private int exchangeId;
        @Expose
        @SerializedName("decimals")
        private int decimals;
        /**
         * The last update time stays a raw string; nothing here parses it.
         */
        @Expose
        @SerializedName("last_update_datetime")
        private String lastUpdateDatetime;
        /**
         * The last value and last close value are doubles, while the candle series box their
         * prices as Float, so the two sources may differ in precision.
         */
        @Expose
        @SerializedName("last_value")
        private double lastValue;
        @Expose
        @SerializedName("last_close_value")
        private double lastCloseValue;

        public int getServerTime() {
            return serverTime;
        }

        public void setServerTime(int serverTime) {
            this.serverTime = serverTime;
        }

        public int getPairId() {
            return pairId;
        }

        public void setPairId(int pairId) {
            this.pairId = pairId;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public int getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        public int getDecimals() {
            return decimals;
        }

        public void setDecimals(int decimals) {
            this.decimals = decimals;
        }

        public String getLastUpdateDatetime() {
            return lastUpdateDatetime;
        }

        public void setLastUpdateDatetime(String lastUpdateDatetime) {
            this.lastUpdateDatetime = lastUpdateDatetime;
        }

        public double getLastValue() {
            return lastValue;
        }

        public void setLastValue(double lastValue) {
            this.lastValue = lastValue;
        }

        public double getLastCloseValue() {
            return lastCloseValue;
        }

        public void setLastCloseValue(double lastCloseValue) {
            this.lastCloseValue = lastCloseValue;
        }

    }

    /**
     * Both event lists are typed as List<Object>. Gson therefore fills them with generic maps,
     * lists, strings, numbers or booleans instead of typed objects, and readers must inspect or
     * cast each entry.
     */
    @SuppressWarnings("unused")
    public class Events {

        @Expose
        @SerializedName("news")
        private List<Object> news;
        @Expose
        @SerializedName("ec")
        private List<Object> ec;

        public List<Object> getNews() {
            return news;
        }

        public void setNews(List<Object> news) {
            this.news = news;
        }

        public List<Object> getEc() {
            return ec;
        }

        public void setEc(List<Object> ec) {
            this.ec = ec;
        }

    }

}
