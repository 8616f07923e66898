/*
 * Stores the metadata for one screen as a Realm record of four text fields, each reached through
 * plain accessors.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import io.realm.RealmObject;

/**
 * Model of the MetaData for Specific screens.<br>
 * Will be used in cooperation with Realm Lib
 *
 *
 */
public class ScreenMetadata extends RealmObject {

    /**
     * No field is annotated as a primary key, so Realm does not stop two records with identical
     * values from being stored.
     */
    private String entity_order;
    private String app_mmt_ID;
    /**
     * The default flag is a String, not a boolean, so callers compare its text rather than test a
     * truth value.
     */
    private String screen_is_default;
    private String display_text;

    public ScreenMetadata() {

    }

    public String getEntity_order() {
        return entity_order;
    }

    public void setEntity_order(String entity_order) {
        this.entity_order = entity_order;
    }

    public String getApp_mmt_ID() {
        return app_mmt_ID;
    }

    public void setApp_mmt_ID(String app_mmt_ID) {
        this.app_mmt_ID = app_mmt_ID;
    }

    public String getScreen_is_default() {
        return screen_is_default;
    }

    public void setScreen_is_default(String screen_is_default) {
        this.screen_is_default = screen_is_default;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }
}
