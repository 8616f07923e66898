/*
 * One exchange row for a crypto pair, with JSON keys mapped to fields by @SerializedName; every
 * value except pairId stays a string as sent.
 */
package com.quaterex.investing_base.model.responses;

import com.google.gson.annotations.SerializedName;

public class CryptoExchange {

    @SerializedName("exchange_name")
    public String exchange;

    @SerializedName("pair_change_percent")
    public String changePercent;

    @SerializedName("last_timestamp")
    public String lastUpdated;

    public String color;

    @SerializedName("change_val")
    public String change;

    public String last;

    @SerializedName("pair_change_color")
    public String changeColor;

    public String volume;

    @SerializedName("pair_name")
    public String name;

    /**
     * Numeric, so a pair_ID that is not a whole number fails to parse.
     */
    @SerializedName("pair_ID")
    public long pairId;
}
