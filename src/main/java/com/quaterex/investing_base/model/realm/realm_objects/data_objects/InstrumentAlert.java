/*
 * Holds one alert record as a Realm-persisted object: nine String columns keyed by alert_pairID,
 * each reached through a plain getter and setter that does no checks or conversion.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InstrumentAlert extends RealmObject {

    /**
     * Realm primary key: at most one stored InstrumentAlert exists per alert_pairID, so writing a
     * second alert with the same value either replaces the first (update-style writes) or fails
     * (plain insert).
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private String alert_pairID;
    /**
     * The remaining columns are all String with no parsing or validation here, so any text,
     * including null or empty, is stored exactly as given and any numeric or flag reading is up to
     * the caller.
     */
    private String alert_row_id;
    private String alert_trigger;
    private String alert_threshold;
    private String alert_value;
    private String alert_frequency;
    private String alert_active;
    private String alert_backend_active;
    private String alert_order;

    /**
     * On a managed instance Realm's generated proxy overrides these accessors, so reads go to the
     * database and every setter call must run inside a write transaction.
     */
    public String getAlert_pairID() {
        return alert_pairID;
    }

    public void setAlert_pairID(String alert_pairID) {
        this.alert_pairID = alert_pairID;
    }

    public String getAlert_row_id() {
        return alert_row_id;
    }

    public void setAlert_row_id(String alert_row_id) {
        this.alert_row_id = alert_row_id;
    }

    public String getAlert_trigger() {
        return alert_trigger;
    }

    public void setAlert_trigger(String alert_trigger) {
        this.alert_trigger = alert_trigger;
    }

    public String getAlert_threshold() {
        return alert_threshold;
    }

    public void setAlert_threshold(String alert_threshold) {
        this.alert_threshold = alert_threshold;
    }

    public String getAlert_value() {
        return alert_value;
    }

    public void setAlert_value(String alert_value) {
        this.alert_value = alert_value;
    }

    public String getAlert_frequency() {
        return alert_frequency;
    }

    public void setAlert_frequency(String alert_frequency) {
        this.alert_frequency = alert_frequency;
    }

    public String getAlert_active() {
        return alert_active;
    }

    public void setAlert_active(String alert_active) {
        this.alert_active = alert_active;
    }

    public String getAlert_backend_active() {
        return alert_backend_active;
    }

    public void setAlert_backend_active(String alert_backend_active) {
        this.alert_backend_active = alert_backend_active;
    }

    public String getAlert_order() {
        return alert_order;
    }

    public void setAlert_order(String alert_order) {
        this.alert_order = alert_order;
    }

}
