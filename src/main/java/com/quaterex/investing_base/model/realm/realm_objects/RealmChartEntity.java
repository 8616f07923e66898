/*
 * Stores one bar of price data as a Realm row: a long start timestamp and float open, max, min,
 * close and volume values, each reached through a plain getter and setter with no checks.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import io.realm.RealmObject;

public class RealmChartEntity extends RealmObject {

    /**
     * There is no primary key, so identical bars can be stored side by side; their order comes
     * from the list holding them, such as RealmChartData's chartData.
     */
    private long  start_timestamp;
    private float open;
    private float max;
    private float min;
    private float close;
    private float entityVolume;

    public float getClose() {
        return close;
    }

    public float getEntityVolume() {
        return entityVolume;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getOpen() {
        return open;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public void setEntityVolume(final float entityVolume) {
        this.entityVolume = entityVolume;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }
}
