package com.quaterex.investing_base.model.entities;

import android.content.ContentValues;

import com.quaterex.investing.data.entities.BaseEntity;

/**
 * One screen (category) of an entity type from the metadata, stored as a row of screen_metadata.
 */
public class ScreenMetadata extends BaseEntity {
    public int app_mmt_ID;
    public int screen_ID;
    public int screen_order;
    public String display_text;
    public String sml_link;
    public boolean screen_is_default;

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("_id", screen_ID);
        values.put("app_mmt_ID", app_mmt_ID);
        values.put("entity_order", screen_order);
        values.put("display_text", display_text);
        values.put("sml_link", sml_link);
        values.put("screen_is_default", screen_is_default ? 1 : 0);
        return values;
    }
}
