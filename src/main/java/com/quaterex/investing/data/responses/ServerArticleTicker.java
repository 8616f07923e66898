/*
 * Holds one article ticker as read from JSON, with change, change color, symbol and pair id all
 * kept as strings. The keys "chg", "chg_color" and "pairID" are mapped onto fields, while symbol
 * uses its own name. toArticleTicker passes the same four values on to the app's ArticleTicker
 * model.
 */
package com.quaterex.investing.data.responses;

import app.market.ArticleTicker;

import com.google.gson.annotations.SerializedName;

public class ServerArticleTicker {

    @SerializedName("chg")
    private String change;

    @SerializedName("chg_color")
    private String changeColor;

    private String symbol;

    @SerializedName("pairID")
    private String pairId;

    /**
     * Takes the arguments in the same order that toArticleTicker passes them to ArticleTicker.
     */
    public ServerArticleTicker(
            String change,
            String changeColor,
            String symbol,
            String pairId
    ) {
        this.change = change;
        this.changeColor = changeColor;
        this.symbol = symbol;
        this.pairId = pairId;
    }

    public String getChange() {
        return this.change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangeColor() {
        return this.changeColor;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getPairId() {
        return this.pairId;
    }

    public void setPairId(String pairId) {
        this.pairId = pairId;
    }

    /**
     * Hands over the current field values, so any setter call made before this is reflected in the
     * result.
     */
    public ArticleTicker toArticleTicker() {
        return new ArticleTicker(change, changeColor, symbol, pairId);
    }

}
