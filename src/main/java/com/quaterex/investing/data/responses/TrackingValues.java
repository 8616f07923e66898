/*
 * Serializable string key/value pair with read-only getters; Gson maps value to the JSON name
 * "val", and the empty constructor leaves both fields null unless Gson populates them.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingValues implements Serializable {

    private String key;

    @SerializedName("val")
    private String value;

    public TrackingValues() {}

    public TrackingValues(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
