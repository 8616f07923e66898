/*
 * Represents one sentiment call on a pair as a Realm record keyed by id, holding rates, change,
 * status and pair details mostly as Strings. The start and end setters scale their input by 1000
 * while the getters return the stored value unchanged. getTypeTranslated turns callType into a
 * localized bullish or bearish label through MetaDataHelper. Implementing Serializable lets the
 * object also be passed as a serialized value.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.crypto.currency.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Model of the Sentiment
 * will be used in cooperation with Realm Lib
 *
 * */
public class Sentiment extends RealmObject implements Serializable{
    @InvestingPrimaryKey
    @PrimaryKey
    private String id;
    private String change;
    private String changeColor;
    private String openRate;
    private String closeRate;
    private String analyticsValue;
    private String callType;
    private String status;
    private String pairType;
    private String pairName;
    private String pairId;
    private long startDate;
    private long endDate;
    private int bearVotes;

    public Sentiment() {
        // Empty Constructor
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangeColor() {
        return changeColor;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
    }

    public String getOpenRate() {
        return openRate;
    }

    public void setOpenRate(String openRate) {
        this.openRate = openRate;
    }

    public String getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(String closeRate) {
        this.closeRate = closeRate;
    }

    public String getAnalyticsValue() {
        return analyticsValue;
    }

    public void setAnalyticsValue(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPairType() {
        return pairType;
    }

    public void setPairType(String pairType) {
        this.pairType = pairType;
    }

    public String getPairName() {
        return pairName;
    }

    public void setPairName(String pairName) {
        this.pairName = pairName;
    }

    public String getPairId() {
        return pairId;
    }

    public void setPairId(String pairId) {
        this.pairId = pairId;
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Stores the argument multiplied by 1000, e.g. 1700000000 becomes 1700000000000; since
     * getStartDate returns the scaled value, feeding it back into this setter multiplies it again.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate * 1000;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * Scales the same way as setStartDate, so an end of 1700003600 is stored as 1700003600000.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate * 1000;
    }

    public int getBearVotes() {
        return bearVotes;
    }

    public void setBearVotes(int bearVotes) {
        this.bearVotes = bearVotes;
    }

    /**
     * callType must be non-null, since equalsIgnoreCase is called on it. A case-insensitive match
     * of "bullish", such as "Bullish" or "BULLISH", gives the bullish term; every other value, for
     * example "neutral", falls through to the bearish term.
     */
    public String getTypeTranslated(MetaDataHelper metaDataHelper) {
        if (callType.equalsIgnoreCase("bullish")) {
            return metaDataHelper.getTerm(R.string.bullish);
        }

        return metaDataHelper.getTerm(R.string.bearish);
    }
}
