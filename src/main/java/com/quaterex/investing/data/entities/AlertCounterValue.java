/*
 * Holds an alert counter's data and status strings as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class AlertCounterValue extends BaseEntity {
    public String data;
    public String status;

    @Override
    public ContentValues toContentValues() {
        return null;
    }
}
