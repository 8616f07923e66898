/*
 * Holds one saved news item or article as a Realm record keyed by item_id, with its type, language
 * id, ordering values, timestamps and the title, author and text kept locally. Every field is set
 * and read only through plain accessors, so the class adds no validation or conversion of its own.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Model of the Saved News or Article
 * will be used in cooperation with Realm Lib
 *
 * */
public class SavedItems extends RealmObject {

    @InvestingPrimaryKey
    @PrimaryKey
    private String item_id;
    private String item_type;
    private String item_lang_id;
    /**
     * item_order is kept as a String while order is an int; the two setters are independent, so
     * updating one never updates the other.
     */
    private String item_order;
    private int order;
    private String mmt;
    /**
     * Both timestamps are stored exactly as passed, with no unit scaling, unlike the date setters
     * in Sentiment.
     */
    private long item_timestamp;
    private long creation_timestamp;
    private String item_title;
    private String item_author;
    private String item_text;

    /**
     * Realm builds objects through this public no-argument constructor, so it must stay.
     */
    public  SavedItems(){

    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getItem_lang_id() {
        return item_lang_id;
    }

    public void setItem_lang_id(String item_lang_id) {
        this.item_lang_id = item_lang_id;
    }

    public String getItem_order() {
        return item_order;
    }

    public void setItem_order(String item_order) {
        this.item_order = item_order;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getMmt() {
        return mmt;
    }

    public void setMmt(String mmt) {
        this.mmt = mmt;
    }

    public long getItem_timestamp() {
        return item_timestamp;
    }

    public void setItem_timestamp(long item_timestamp) {
        this.item_timestamp = item_timestamp;
    }

    public long getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(long creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_text() {
        return item_text;
    }

    public void setItem_text(String item_text) {
        this.item_text = item_text;
    }

    public String getItem_author() {
        return item_author;
    }

    public void setItem_author(String item_author) {
        this.item_author = item_author;
    }
}
