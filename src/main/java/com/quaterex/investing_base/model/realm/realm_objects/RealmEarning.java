/*
 * Stores one earnings entry keyed by the int pair_ID. It holds the company and symbol, a country
 * id, an event date and a report date, the actual, forecast and previouse values, importance,
 * market_phase and screenId, and the display strings color, flag and flag_mobile. It is a plain
 * Realm row with accessors only; no field is validated, and none is derived from another.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmEarning extends RealmObject {

    /**
     * The actual, forecast and previouse values are Strings, so figures are kept exactly as given
     * and must be parsed before any numeric comparison.
     */
    private String actual;
    private String color;
    private String company;
    /**
     * countryID is a String here, while RealmCountryData.id is an int, so matching the two needs a
     * conversion.
     */
    private String countryID;
    /**
     * eventDate is a long while reportDate is a String; both pass through unchanged, and nothing
     * here converts or compares them.
     */
    private long   eventDate;
    private String flag;
    private String flag_mobile;
    private String forecast;
    private int    importance;
    private int    market_phase;
    /**
     * Because pair_ID is the primary key, only one stored entry can exist per value, so two
     * entries with the same pair_ID but different dates cannot both be kept.
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private int    pair_ID;
    private String previouse;
    private String reportDate;
    private int    screenId;
    private String symbol;

    public String getActual() {
        return actual;
    }

    public String getColor() {
        return color;
    }

    public String getCompany() {
        return company;
    }

    public String getCountryID() {
        return countryID;
    }

    public long getEventDate() {
        return eventDate;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlag_mobile() {
        return flag_mobile;
    }

    public String getForecast() {
        return forecast;
    }

    public int getImportance() {
        return importance;
    }

    public int getMarket_phase() {
        return market_phase;
    }

    public int getPair_ID() {
        return pair_ID;
    }

    public String getPreviouse() {
        return previouse;
    }

    public String getReportDate() {
        return reportDate;
    }

    public int getScreenId() {
        return screenId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFlag_mobile(String flag_mobile) {
        this.flag_mobile = flag_mobile;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setMarket_phase(int market_phase) {
        this.market_phase = market_phase;
    }

    public void setPair_ID(int pair_ID) {
        this.pair_ID = pair_ID;
    }

    public void setPreviouse(String previouse) {
        this.previouse = previouse;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
