/*
 * Stores five String fields as a Realm object with plain accessors, no primary key and no
 * validation.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import io.realm.RealmObject;

public class Interstitial extends RealmObject {
    private String img;
    private String clickUrl;
    private String impressionUrl;
    private String sales_model;
    private String date_to;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public String getSales_model() {
        return sales_model;
    }

    public void setSales_model(String sales_model) {
        this.sales_model = sales_model;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }
}
