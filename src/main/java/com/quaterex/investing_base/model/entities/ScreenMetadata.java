package com.quaterex.investing_base.model.entities;

/**
 * One screen (category) of an entity type, as MetaDataHelper reads it from screen_metadata.
 */
public class ScreenMetadata {
    public int app_mmt_ID;
    public int screen_ID;
    public String display_text;
    public String sml_link;
    public boolean screen_is_default;

    public int getScreenId() {
        return screen_ID;
    }

    public String getDisplayText() {
        return display_text;
    }
}
