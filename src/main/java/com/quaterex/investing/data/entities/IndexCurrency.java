/*
 * Currency entry read from JSON. SerializedName maps cur_id to id, fullname to fullName,
 * short_name to currencyCode, name to symbol and country_id to countryId, and the getters only
 * return these fields.
 */
package com.quaterex.investing.data.entities;

import com.google.gson.annotations.SerializedName;

public class IndexCurrency {
    @SerializedName("cur_id")
    public int id;
    @SerializedName("fullname")
    public String fullName;
    @SerializedName("short_name")
    public String currencyCode;
    @SerializedName("name")
    public String symbol;
    @SerializedName("country_id")
    public String countryId;

    public String getCountryId() {
        return countryId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }
}
