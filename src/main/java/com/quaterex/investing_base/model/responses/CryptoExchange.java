package com.quaterex.investing_base.model.responses;

import com.google.gson.a.c_2;

/**
 * Change, last and volume stay strings, and only pairId is numeric, so callers parse before doing
 * arithmetic.
 */
public class CryptoExchange {

    @c_2("exchange_name")
    public String exchange;

    @c_2("pair_change_percent")
    public String changePercent;

    @c_2("last_timestamp")
    public String lastUpdated;

    public String color;

    @c_2("change_val")
    public String change;

    public String last;

    @c_2("pair_change_color")
    public String changeColor;

    public String volume;

    @c_2("pair_name")
    public String name;

    @c_2("pair_ID")
    public long pairId;
}
