/*
 * Holds one crypto pair on one exchange as Gson maps it from JSON, with snake_case keys mapped
 * onto field names by @SerializedName. Values such as change, last price and volume stay strings,
 * and only pairId is numeric.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

public class CryptoExchange {

    @SerializedName("pair_ID")
    public long pairId;

    @SerializedName("change_val")
    public String change;

    @SerializedName("pair_change_percent")
    public String changePercent;

    @SerializedName("pair_change_color")
    public String changeColor;

    @SerializedName("exchange_name")
    public String exchange;

    @SerializedName("pair_name")
    public String name;

    @SerializedName("last_timestamp")
    public String lastUpdated;

    public String last;

    public String color;

    public String volume;

}
