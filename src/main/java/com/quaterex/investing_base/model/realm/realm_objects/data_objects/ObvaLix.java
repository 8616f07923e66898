/*
 * Persists a six-field event record in Realm keyed by event_ID and turns a stored record back into
 * a response-side ObvaLixResultResponse.Event through toObject. Both equals and hashCode depend on
 * event_ID alone, so two instances with the same ID count as one element in hash-based collections
 * whatever their other fields hold. Every field is a String passed through unchanged.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.quaterex.investing.data.responses.ObvaLixResultResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ObvaLix extends RealmObject {

    @PrimaryKey
    @InvestingPrimaryKey
    private String event_ID;
    private String event_currency;
    private String event_translated;
    private String event_cycle_suffix;
    private String event_h1;
    private String event_country_ID;

    public String getEvent_ID() {
        return event_ID;
    }

    public void setEvent_ID(String event_ID) {
        this.event_ID = event_ID;
    }

    public String getEvent_currency() {
        return event_currency;
    }

    public void setEvent_currency(String event_currency) {
        this.event_currency = event_currency;
    }

    public String getEvent_translated() {
        return event_translated;
    }

    public void setEvent_translated(String event_translated) {
        this.event_translated = event_translated;
    }

    public String getEvent_cycle_suffix() {
        return event_cycle_suffix;
    }

    public void setEvent_cycle_suffix(String event_cycle_suffix) {
        this.event_cycle_suffix = event_cycle_suffix;
    }

    public String getEvent_h1() {
        return event_h1;
    }

    public void setEvent_h1(String event_h1) {
        this.event_h1 = event_h1;
    }

    public String getEvent_country_ID() {
        return event_country_ID;
    }

    public void setEvent_country_ID(String event_country_ID) {
        this.event_country_ID = event_country_ID;
    }

    /**
     * Realm needs a public no-argument constructor to create and proxy instances.
     */
    public ObvaLix() {
    }

    /**
     * Compares event_ID only; the receiver's event_ID must be set before calling, while a null ID
     * on the argument or a non-ObvaLix argument simply yields false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ObvaLix && this.getEvent_ID().equals(((ObvaLix) obj).getEvent_ID());
    }

    /**
     * Kept consistent with equals by hashing event_ID alone, with 0 for an unset ID, so equal
     * objects always share a hash.
     */
    @Override
    public int hashCode() {
        String id = getEvent_ID();
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Event is an inner class, so an ObvaLixResultResponse is created only to host it; the six
     * fields are then copied one by one into the new object, e.g. a row with only event_ID and
     * event_currency set gives an Event with those two values and the other four null.
     */
    public ObvaLixResultResponse.Event toObject() {
        ObvaLixResultResponse.Event event = new ObvaLixResultResponse().new Event();
        event.event_ID = getEvent_ID();
        event.event_currency = getEvent_currency();
        event.event_translated = getEvent_translated();
        event.event_cycle_suffix = getEvent_cycle_suffix();
        event.event_h1 = getEvent_h1();
        event.event_country_ID = getEvent_country_ID();
        return event;
    }
}
